/*
 * Stand-in for the afinal library's view injection annotation (no registry serves afinal).
 * BaseActivity finds every field marked with it after setContentView and sets the view with that id.
 */
package net.tsz.afinal.annotation.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
    int id();
}
