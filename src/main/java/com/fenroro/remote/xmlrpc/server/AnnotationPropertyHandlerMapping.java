/*
 * Registers an XML-RPC handler for each Spring bean annotated with XmlRpcService, keyed as
 * "serviceName.methodName". Request processors are fetched from the context by type on each
 * request, so calls reach the container's bean. Either all public methods or only
 * XmlRpcMethod-annotated ones are registered. Runtime failures during registration surface as
 * XmlRpcException.
 */
package com.fenroro.remote.xmlrpc.server;

import java.lang.reflect.Method;

import org.apache.xmlrpc.XmlRpcException;
import org.springframework.context.ApplicationContext;

public class AnnotationPropertyHandlerMapping extends CommonPropertyHandlerMapping {
	@Override
	public void addHandler(boolean useMethodAnnotation, ApplicationContext context)
			throws XmlRpcException {
		// Must be set before any handler is built, since the handlers built below take their
		// processor factory from it.
		setRequestProcessorFactoryFactory(type -> request -> context.getBean(type));
		try {
			for (String beanName : context.getBeanNamesForAnnotation(XmlRpcService.class)) {
				Class<?> type = context.getBean(beanName).getClass();
				XmlRpcService service = context.findAnnotationOnBean(beanName, XmlRpcService.class);
				// An empty value falls back to the bean name; @XmlRpcService("calc") gives "calc".
				String name = service.value().isEmpty() ? beanName : service.value();
				// Either flag being true switches this bean to annotation-only registration.
				if (!useMethodAnnotation && !service.useMethodAnnotation()) {
					registerPublicMethods(name, type);
					continue;
				}
				for (Method method : type.getMethods()) {
					XmlRpcMethod xmlRpcMethod = method.getAnnotation(XmlRpcMethod.class);
					if (xmlRpcMethod != null) {
						// Keys like "calc.minus"; an empty annotation value uses the Java method
						// name, and a repeated key overwrites the earlier handler.
						handlerMap.put(name + "." + (xmlRpcMethod.value().isEmpty() ? method.getName() : xmlRpcMethod.value()),
								newXmlRpcHandler(type, new Method[] { method }));
					}
				}
			}
		} catch (RuntimeException e) {
			throw new XmlRpcException(e.getMessage(), e);
		}
	}
}
