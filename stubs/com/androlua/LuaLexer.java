package com.androlua;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for AndroLua's lexer: splits Lua source into tokens, one advance() at a time. */
public class LuaLexer {
    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList("and", "break", "do", "else",
            "elseif", "end", "false", "for", "function", "goto", "if", "in", "local", "nil", "not", "or",
            "repeat", "return", "then", "true", "until", "while"));
    private static final String[] OPERATORS = {"...", "..", "==", "~=", "<=", ">=", "//", "::", "<<", ">>"};

    private final String text;
    private int start;
    private int end;

    public LuaLexer(CharSequence text) {
        this.text = text.toString();
    }

    /** The type of the next token, or null at the end of the text. */
    public LuaTokenTypes advance() {
        start = end;
        if (start >= text.length()) {
            return null;
        }
        char c = text.charAt(start);
        end = start + 1;
        if (Character.isWhitespace(c)) {
            while (Character.isWhitespace(at(end))) end++;
            return LuaTokenTypes.WHITE_SPACE;
        }
        if (Character.isLetter(c) || c == '_') {
            while (Character.isLetterOrDigit(at(end)) || at(end) == '_') end++;
            return KEYWORDS.contains(yytext()) ? LuaTokenTypes.KEYWORD : LuaTokenTypes.NAME;
        }
        if (Character.isDigit(c) || c == '.' && Character.isDigit(at(end))) {
            while (Character.isLetterOrDigit(at(end)) || at(end) == '.'
                    || "+-".indexOf(at(end)) >= 0 && "eEpP".indexOf(at(end - 1)) >= 0) end++;
            return LuaTokenTypes.NUMBER;
        }
        if (text.startsWith("--", start)) {
            if (!longBracket(start + 2)) {
                end = text.indexOf('\n', start);
                end = end < 0 ? text.length() : end;
            }
            return LuaTokenTypes.COMMENT;
        }
        if (longBracket(start)) {
            return LuaTokenTypes.STRING;
        }
        if (c == '"' || c == '\'') {
            while (end < text.length() && at(end) != c && at(end) != '\n') end += at(end) == '\\' ? 2 : 1;
            end = Math.min(end + 1, text.length());
            return LuaTokenTypes.STRING;
        }
        for (String op : OPERATORS) {
            if (text.startsWith(op, start)) {
                end = start + op.length();
                break;
            }
        }
        return LuaTokenTypes.OPERATOR;
    }

    public String yytext() {
        return text.substring(start, end);
    }

    /** Ends the token after the long bracket ([[ ]], [==[ ]==]) that opens at i, if one does. */
    private boolean longBracket(int i) {
        int j = i + 1;
        while (at(j) == '=') j++;
        if (at(i) != '[' || at(j) != '[') {
            return false;
        }
        String close = "]" + "=".repeat(j - i - 1) + "]";
        int found = text.indexOf(close, j + 1);
        end = found < 0 ? text.length() : found + close.length();
        return true;
    }

    private char at(int i) {
        return i < text.length() ? text.charAt(i) : 0;
    }
}
