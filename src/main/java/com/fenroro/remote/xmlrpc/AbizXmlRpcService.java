/*
 * Declares an init step and a call that sends a method name with positional parameters and returns
 * an untyped result.
 */
package com.fenroro.remote.xmlrpc;

public interface AbizXmlRpcService {
	/**
	 * Interface fields are implicitly public static final, so every implementor shares this one
	 * lock object.
	 */
	Object m_lock = new Object();

	void init();

	Object call(String methodName, Object[] params)
			throws Exception;
}
