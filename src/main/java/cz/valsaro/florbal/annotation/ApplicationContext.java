/*
 * Runtime-retained dependency-injection qualifier that tells apart bindings tagged with it.
 */
package cz.valsaro.florbal.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
