/*
 * Shared encoder whose encode casts the context to ObjectEncoderContext and passes it with the
 * value to JsonDataEncoderBuilder.access$1800; whatever is thrown inside is rethrown through
 * sneakyThrow.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class a implements ObjectEncoder {
   public static final a a = new a();

   private a() {}

   @Override
   public final void encode(Object value, Object context) {
      try {
         JsonDataEncoderBuilder.access$1800(value, (ObjectEncoderContext) context);
         throw null;
      } catch (Throwable thrown) {
         // The unchecked cast in sneakyThrow lets checked exceptions leave encode even though
         // encode declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
