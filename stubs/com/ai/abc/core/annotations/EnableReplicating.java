/*
 * Stand-in for the framework annotation of the same name, which can't be had here.
 * It only marks methods; nothing in this project acts on it.
 */
package com.ai.abc.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EnableReplicating {
}
