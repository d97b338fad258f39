/*
 * Single-method predicate: accept returns whether the given object passes.
 */
package com.zendalia.stub.util;

public interface Checker {
	public boolean accept(Object obj);
}
