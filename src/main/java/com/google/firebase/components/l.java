/*
 * Shared provider whose get calls OptionalProvider.access$1400 and then returns null.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class l implements Provider {
   public static final l a = new l();

   private l() {}

   @Override
   public final Object get() {
      OptionalProvider.access$1400();
      return null;
   }
}
