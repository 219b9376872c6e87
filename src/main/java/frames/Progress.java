/*
 * Task state carrying a percentage, with value equality and hashing based only on that number.
 */
package frames;

public final class Progress extends TaskState {
   public final int percentage;
   public Progress(int percent) {
      this.percentage = percent;
   }

   /**
    * Two instances are equal when their percentages match. For example, Progress(40) equals
    * another Progress(40) but not Progress(41).
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Progress)) {
         return false;
      } else {
         Progress progress = (Progress)other;
         return this.percentage == progress.percentage;
      }
   }

   public final int hashCode() {
      return Integer.hashCode(this.percentage);
   }

   public final String toString() {
      int value = this.percentage;
      StringBuilder builder = new StringBuilder();
      builder.append("Progress(percentage=");
      builder.append(value);
      builder.append(')');
      return builder.toString();
   }
}
