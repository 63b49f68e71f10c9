/*
 * Builds a table from simple class names to fully qualified names so that Lua source can be
 * matched against Java classes. load parses a package tree from JSON, adds the class names of the
 * app's own dex to it, then calls imports, which walks the tree to fill classes. fix lexes Lua
 * code and looks each NAME token up in that table. Once packages is set, both load overloads
 * return at once, and before imports has run fix returns an empty array.
 */
package com.evvenix.xm;

import android.content.Context;

import com.androlua.LuaLexer;
import com.androlua.LuaTokenTypes;

import dalvik.system.DexFile;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class mg
{
	/**
	 * Maps a simple name to every full name recorded for it, e.g. Inner to com.foo.Bar.Inner;
	 * filled only by imports.
	 */
	private static HashMap<String,ArrayList<String>> classes=new HashMap<String,ArrayList<String>>();
	private static JSONObject packages;

	public static void load(Context context){
		if(packages!=null)
			return;
		InputStream is;
		try
		{
			is = context.getAssets().open("android.json");
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			String line = null;
			StringBuilder sb=new StringBuilder(8196);
			while((line = reader.readLine()) != null )
				sb.append(line);
			is.close();
			packages = new JSONObject(sb.toString());

			DexFile df = new DexFile(context.getPackageCodePath());//通过DexFile查询当前的APK中可执行文件  
			Enumeration<String> enums = df.entries();//获取df中的元素  这里包含了所有可执行的类名 该类名包含了包名+类名的方式   
			while(enums.hasMoreElements()){   
				// Nested classes become child nodes: com.foo.Bar$Inner adds the path com, foo,
				// Bar, Inner, while android.os.Build stops at os, the first segment of two
				// characters or fewer, leaving only android.
				String[] names=enums.nextElement().replace("$",".").split("\\.");
				JSONObject pkg=packages;
				try{
					for(String name:names){
						if(name.length()<=2)
						    break;
						// If an existing key holds a non-object, getJSONObject throws and the
						// catch below drops the rest of that name.
						if (pkg.has(name))
							pkg = pkg.getJSONObject(name);
						else
						{
							JSONObject pkg1=new JSONObject();
							pkg.put(name, pkg1);
							pkg = pkg1;
						}
					}
				}catch(Exception e){

				}
			}
			df.close();
			imports(packages,"");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void load(Context context,String path){
		if(packages!=null)
			return;
		InputStream is;
		try
		{
			is = new FileInputStream(path);
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			String line = null;
			StringBuilder sb=new StringBuilder(8196);
			while((line = reader.readLine()) != null )
				sb.append(line);
			is.close();
			packages = new JSONObject(sb.toString());
			DexFile df = new DexFile(context.getPackageCodePath());//通过DexFile查询当前的APK中可执行文件  
			Enumeration<String> enums = df.entries();//获取df中的元素  这里包含了所有可执行的类名 该类名包含了包名+类名的方式   
			while(enums.hasMoreElements()){   
				String[] names=enums.nextElement().replace("$",".").split("\\.");
				JSONObject pkg=packages;
				try{
					for(String name:names){
						if(name.length()<=2)
						    break;
						if (pkg.has(name))
							pkg = pkg.getJSONObject(name);
						else
						{
							JSONObject pkg1=new JSONObject();
							pkg.put(name, pkg1);
							pkg = pkg1;
						}
					}
				}catch(Exception e){

				}
			}
			df.close();
			imports(packages,"");
		}
		catch (Exception e)
		{
			// Any failure falls back to load(context), which returns at once if packages was
			// already parsed here.
			load(context);
			e.printStackTrace();
		}
	}

	/**
	 * Returns each distinct full name for every NAME token found in classes, in order of first
	 * appearance.
	 */
	public static String[] fix(CharSequence code){
		ArrayList<String> codes=new ArrayList<String>();
		LuaLexer lexer=new LuaLexer(code);
		LuaTokenTypes c;
		while(true){
			try{
				c=lexer.advance();
				// advance returns null at end of input; a token that throws is printed and lexing
				// goes on.
				if(c==null)
					break;
				if(c==LuaTokenTypes.NAME){
					ArrayList<String> codes2 =fixm(lexer.yytext());
					if(codes2!=null){
						for(String code2:codes2){
							if(!codes.contains(code2))
								codes.add(code2);
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		String[] cs=new String[codes.size()];
		codes.toArray(cs);
		return cs;
	}

	private static ArrayList<String> fixm(String name){
		return classes.get(name);
	}

	private static void imports(JSONObject jo,String pkg){
		Iterator<String> it= jo.keys();
		while(it.hasNext()){
			String key=it.next();
			try
			{
				JSONObject v=jo.getJSONObject(key);
				// Only keys starting with an uppercase letter are recorded as classes, and
				// lowercase keys only extend the prefix. Recursion below a class gives nested
				// names such as com.foo.Bar.Inner.
				if(Character.isUpperCase(key.charAt(0))){
					ArrayList<String> ps=classes.get(key);
					if(ps==null){
						ps=new ArrayList<String>();
						classes.put(key,ps);
					}
					ps.add(pkg+key);
				}
				imports(v,pkg+key+".");
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
	}
}
