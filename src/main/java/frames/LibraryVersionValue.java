package frames;

/**
 * An immutable pair of a library name and a version, both required to be non-null when built. It
 * has value equality with any LibraryVersionBase and a hash code that agrees with it.
 */
final class LibraryVersionValue extends LibraryVersionBase {
   private final String libraryName;
   private final String version;

   LibraryVersionValue(String libraryName, String version) {
      if(libraryName == null) {
         throw new NullPointerException("Null libraryName");
      } else {
         this.libraryName = libraryName;
         if(version == null) {
            throw new NullPointerException("Null version");
         } else {
            this.version = version;
         }
      }
   }

   @Override
   public String getLibraryName() {
      return this.libraryName;
   }

   @Override
   public String getVersion() {
      return this.version;
   }

   @Override
   public boolean equals(Object other) {
      boolean equalResult = true;
      boolean result;
      if(other == this) {
         result = equalResult;
      } else if(other instanceof LibraryVersionBase) {
         LibraryVersionBase that = (LibraryVersionBase)other;
         // Uses the other object's getters, so a different LibraryVersionBase implementation
         // holding the same two strings counts as equal.
         if(this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion())) {
            result = equalResult;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Mixes the two string hashes with the multiplier 1000003, so equal name and version pairs
      // always give the same hash.
      return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public String toString() {
      return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
   }
}
