/*
 * Drives the mapping against a real GenericApplicationContext holding one annotated Calc bean,
 * invoking handlers through a proxied XmlRpcRequest. serve must run before call, since it
 * registers and refreshes the context before building handlers.
 */
package com.fenroro.remote.xmlrpc.server;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcRequest;
import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;

public class AnnotationPropertyHandlerMappingTest {
	@XmlRpcService("calc")
	public static class Calc {
		/**
		 * Accumulates across calls, so a second add proves the same bean instance is served: 2+3
		 * gives 5, then 5+1+1 gives 7.
		 */
		int total;

		public int add(int a, int b) {
			return total += a + b;
		}

		@XmlRpcMethod("minus")
		public int sub(int a, int b) {
			return a - b;
		}
	}

	AnnotationPropertyHandlerMapping mapping = new AnnotationPropertyHandlerMapping();
	GenericApplicationContext context = new GenericApplicationContext();

	void serve(boolean useMethodAnnotation) throws Exception {
		context.registerBean(Calc.class);
		context.refresh();
		mapping.addHandler(useMethodAnnotation, context);
	}

	Object call(String method, Object... params) throws Exception {
		// The proxy answers a no-argument call (parameter count) with params.length and an indexed
		// call with params at that index.
		return mapping.getHandler(method).execute((XmlRpcRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { XmlRpcRequest.class }, (proxy, m, args) -> args == null ? params.length : params[(int) args[0]]));
	}

	@Test
	public void servesPublicMethodsOnTheSpringBean() throws Exception {
		serve(false);
		assertEquals(5, call("calc.add", 2, 3));
		assertEquals(7, call("calc.add", 1, 1));
	}

	@Test
	public void methodAnnotationNamesTheServedMethods() throws Exception {
		serve(true);
		assertEquals(3, call("calc.minus", 5, 2));
		// add lacks XmlRpcMethod, so annotation mode never registers it and the lookup fails.
		assertThrows(XmlRpcException.class, () -> call("calc.add", 2, 3));
	}

	@Test
	public void registrationFailureIsXmlRpcException() {
		// Without serve the context is never refreshed, so the bean lookup throws a runtime
		// exception that addHandler wraps.
		assertThrows(XmlRpcException.class, () -> mapping.addHandler(false, context));
	}
}
