/*
 * Record of five strings held in FileRecordBase fields, with value equality over all five. Both
 * toJson and toString hand the object to the shared ObjectFormatter and differ only in the boolean
 * flag they pass.
 */
package frames;

public final class FileRecord2 extends FileRecordBase
{
    @Override
    public String getFirst()
    {
        return this.first;
    }

    @Override
    public String getSecond()
    {
        return this.second;
    }

    @Override
    public String toJson()
    {
        // Passes true to the formatter, where toString passes false for the same object.
        return ObjectFormatter.INSTANCE.format(this, true);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        // Requires the exact FileRecord2 class, so an instance of any other FileRecordBase type is
        // never equal.
        if (obj == null || !obj.getClass().equals(FileRecord2.class)) {
            return false;
        }
        final FileRecordBase fileRecord2 = (FileRecord2)obj;
        final String first = this.first;
        final String first2 = fileRecord2.first;
        // The reference check handles same-object and both-null values first, so equals is reached
        // only when the two references differ.
        if (first != first2) {
            if (!first.equals(first2)) {
                return false;
            }
        }
        final String second = this.second;
        final String second2 = fileRecord2.second;
        if (second != second2) {
            // A null here with a non-null other value means the two records are not equal.
            if (second == null) {
                return false;
            }
            if (!second.equals(second2)) {
                return false;
            }
        }
        final String third = this.third;
        final String third2 = fileRecord2.third;
        if (third != third2) {
            if (third == null) {
                return false;
            }
            if (!third.equals(third2)) {
                return false;
            }
        }
        final String fourth = this.fourth;
        final String fourth2 = fileRecord2.fourth;
        if (fourth != fourth2) {
            if (fourth == null) {
                return false;
            }
            if (!fourth.equals(fourth2)) {
                return false;
            }
        }
        final String fifth = this.fifth;
        final String fifth2 = fileRecord2.fifth;
        if (fifth != fifth2) {
            if (fifth == null) {
                return false;
            }
            if (!fifth.equals(fifth2)) {
                return false;
            }
        }
        // Equal only when all five fields passed their checks.
        return true;
    }

    @Override
    public int hashCode()
    {
        // Every instance returns the same constant. This keeps the hash consistent with equals
        // whatever the field values are, at the cost of putting all records in one hash bucket.
        return FileRecord2.class.toString().hashCode();
    }

    @Override
    public String toString()
    {
        return ObjectFormatter.INSTANCE.format(this, false);
    }

    public FileRecord2(final String first, final String second, final String third, final String fourth, final String fifth) {
        super(first, second, third, fourth, fifth);
    }
}
