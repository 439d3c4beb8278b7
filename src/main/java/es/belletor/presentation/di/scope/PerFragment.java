/*
 * Scope annotation, kept at runtime, that Dagger components can tie bindings to.
 */
package es.belletor.presentation.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment { }
