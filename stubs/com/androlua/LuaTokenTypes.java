package com.androlua;

/** Stand-in for AndroLua's token types: the kinds of token that LuaLexer tells apart. */
public enum LuaTokenTypes {
    NAME, KEYWORD, NUMBER, STRING, COMMENT, OPERATOR, WHITE_SPACE
}
