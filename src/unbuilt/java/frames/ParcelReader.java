/*
 * Reads and writes tagged fields in a Parcel. Each field is framed as an int length, an int field
 * id and then the value, and the length covers the whole frame, both header ints included.
 * setOutputField writes these frames, and readField skips whole frames between position and end
 * while looking for a wanted id.
 */
package frames;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelReader extends VersionedParcelBase{

    public final Parcel parcel;
    public final String prefix;
    public final SparseIntArray offsets = new SparseIntArray(); 
    public int currentField = -1;
    public final int start;
    public final int end;
    public int position;
    public int currentTag = -1;


    public ParcelReader(Parcel parcel){
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ListSource(0), new ListSource(0), new ListSource(0));
    }

    public ParcelReader(Parcel parcel, int pos, int len, String prefix, ListSource a, ListSource b, ListSource c){
        super(a, b, c);
        this.parcel = parcel;
        this.start = pos;
        this.end = len;
        this.position = pos;
        this.prefix = prefix;
    }

    @Override
    public final ParcelReader createSubParcel(){
        Parcel parcel = this.parcel;
        int parcelPos = parcel.dataPosition();
        int position = this.position;
        if(position == start){
            position = end;
        }
        String prefix = this.prefix + "  ";
        ListSource readCache = this.readMethodCache;
        return new ParcelReader(parcel, parcelPos, position, prefix, readCache, this.writeMethodCache, this.parcelizerCache);
    }

    @Override
    public final boolean readField(int field){
        while(true){
            int position = this.position;
            int currentTag = this.currentTag;
            if(position >= end){
                return currentTag == field;
            }
            if(currentTag == field){
                return true;
            }
            String currValue = String.valueOf(currentTag);
            String fieldValue = String.valueOf(field);
            // Ids are compared as decimal strings, so scanning stops once the current tag sorts
            // after the wanted one as text. For example, with current tag 10 and field 9 the scan
            // continues, because "10" sorts before "9".
            if(currValue.compareTo(fieldValue) > 0){
                return false;
            }
            int currPosition = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(currPosition);
            int readBytes = parcel.readInt();
            int currTag = parcel.readInt();
            this.currentTag = currTag;
            this.position += readBytes;
        }
    }

    @Override
    public final void setOutputField(int field){
        int currField = this.currentField;
        SparseIntArray offsets = this.offsets;
        Parcel parcel = this.parcel;
        if(currField >= 0){
            // Back-patches the previous frame's length: if that frame began at 100 and the parcel
            // is now at 140, 40 is written at 100 and the position is then restored.
            int valPos = offsets.get(currField);
            int pos = parcel.dataPosition();
            parcel.setDataPosition(valPos);
            parcel.writeInt(pos - valPos);
            parcel.setDataPosition(pos);
        }
        this.currentField = field;
        offsets.put(field, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(field);
    }
}
