/*
 * Component factory whose create passes its one fixed object and the container to
 * Component.access$1600, then returns that same object.
 */
package com.google.firebase.components;

public final class c implements ComponentFactory {
   public final Object a;

   public c(Object value) {
      this.a = value;
   }

   @Override
   public final Object create(ComponentContainer container) {
      Object value = this.a;
      Component.access$1600(value, container);
      return value;
   }
}
