/*
 * String helpers for display text: hard line breaks, and reducing a message to its distinct
 * characters.
 */
package com.zendalia.com.util;

import java.util.HashSet;
import java.util.Set;

public class FontUtil {
	/**
	 * Breaks every num characters regardless of words, e.g. "abcdefg" with 3 gives "abc\ndef\ng";
	 * num must be positive, since 0 never shortens text.
	 */
	public static String lineFeed(String text,int num){
		StringBuilder builder=new StringBuilder();
		while(text.length()>num){
			builder.append(text.substring(0, num));
			builder.append("\n");
			text=text.substring(num,text.length());
		}
		builder.append(text);
		return builder.toString();
	}
	
	/**
	 * Output order follows HashSet iteration, not the message.
	 */
	public static String repeated(String message){
		Set charactors = new HashSet();
		for (int i = 0; i < message.length(); i++) {
			charactors.add(message.charAt(i));
		}
		StringBuilder builder=new StringBuilder();
		for(Object object:charactors){
			builder.append(object);
		}
		return builder.toString();
	}
}
