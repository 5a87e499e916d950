/*
 * Extends the Apache XML-RPC PropertyHandlerMapping with an abstract hook that registers handlers
 * taken from a Spring ApplicationContext.
 */
package com.fenroro.remote.xmlrpc.server;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.server.PropertyHandlerMapping;
import org.springframework.context.ApplicationContext;

public abstract class CommonPropertyHandlerMapping extends PropertyHandlerMapping {
	/**
	 * The flag selects whether method annotations set the exposed names; registration failures
	 * surface as XmlRpcException.
	 */
	public abstract void addHandler(boolean useMethodAnnotation, ApplicationContext context)
			throws XmlRpcException;
}
