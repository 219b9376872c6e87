/*
 * DNS AAAA address record that always writes its address as 16 bytes, widening an IPv4 address by
 * zero-filling the front.
 */
package frames;

import com.github.dns.constants.DNSRecordClass;
import com.github.dns.constants.DNSRecordType;

import java.net.Inet4Address;
import java.net.InetAddress;

public final class AaaaRecord extends AddressRecord {
   public AaaaRecord(String name, DNSRecordClass recordClass, InetAddress address) {
      super(name, DNSRecordType.TYPE_AAAA, recordClass, address);
   }

   public AaaaRecord(String name, DNSRecordType type, DNSRecordClass recordClass, boolean unique, int ttl, byte[] rawAddress) {
      super(name, type, recordClass, unique, ttl, rawAddress);
   }

   @Override
   public final void writeTo(MessageOutput out) {
      InetAddress address = this.address;
      // With a null address the record writes no bytes at all.
      if (address != null) {
         byte[] bytes = address.getAddress();
         byte[] written = bytes;
         if (address instanceof Inet4Address) {
            // place the IPv4 bytes in the last four bytes of a 16-byte address
            byte[] mapped = new byte[16];

            for(int index = 0; index < 16; ++index) {
               if (index >= 12) {
                  mapped[index] = bytes[index - 12];
               } else {
                  mapped[index] = (byte)0;
               }
            }

            written = mapped;
         }

         // An IPv6 address is written as is, using its own length.
         out.writeBytes(written.length, written);
      }

   }
}
