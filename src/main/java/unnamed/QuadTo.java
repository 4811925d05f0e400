/*
 * Holds an immutable path segment defined by two points, (x1, y1) and (x2, y2). It supplies
 * value-based toString, equals and hashCode, so equal segments can be compared and used as hash
 * keys.
 */
package unnamed;

public final class QuadTo extends PathSegment {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public QuadTo(float x1, float y1, float x2, float y2) {
      super(1);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("QuadTo(x1=");
      builder.append(this.x1);
      builder.append(", y1=");
      builder.append(this.y1);
      builder.append(", x2=");
      builder.append(this.x2);
      builder.append(", y2=");
      builder.append(this.y2);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuadTo)) {
         return false;
      } else {
         QuadTo quad = (QuadTo) other;
         // Float.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 count as
         // different; hashCode agrees with this.
         if (Float.compare(this.x1, quad.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, quad.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, quad.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, quad.y2) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int x1Hash = Float.hashCode(this.x1);
      int y1Hash = Float.hashCode(this.y1);
      // Combines the four float hashes in field order with multiplier 31, the same order that
      // equals checks.
      return ((x1Hash * 31 + y1Hash) * 31 + Float.hashCode(this.x2)) * 31 + Float.hashCode(this.y2);
   }
}
