package com.fenroro.remote.xmlrpc.server;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Target(value = { ElementType.TYPE })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
@Component
public @interface XmlRpcService {
	/**
	 * @return the service name
	 */
	String value() default "";

	/**
	 * @return {@code true} if {@link XmlRpcMethod} should be used to determine XmlRpc method name
	 */
	boolean useMethodAnnotation() default false;
}
