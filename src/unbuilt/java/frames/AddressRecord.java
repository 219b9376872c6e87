/*
 * Base for DNS address records that hold one InetAddress. A record is built either from an address
 * already in hand, marked unique with a TTL of 3600, or from raw address bytes. Two records count
 * as the same when their addresses are equal.
 */
package frames;

import com.github.dns.constants.DNSRecordClass;
import com.github.dns.constants.DNSRecordType;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AddressRecord extends DnsRecord {

   public static final Logger LOG = Logger.getLogger(AddressRecord.class.getName());
   public final InetAddress address;

   public AddressRecord(String name, DNSRecordType type, DNSRecordClass recordClass, InetAddress address) {
      super(name, type, recordClass, true, 3600);
      this.address = address;
   }

   public AddressRecord(String name, DNSRecordType type, DNSRecordClass recordClass, boolean unique, int ttl, byte[] rawAddress) {
      super(name, type, recordClass, unique, ttl);
      InetAddress resolved = null;
      try {
         // InetAddress.getByAddress accepts 4-byte or 16-byte arrays. Any other length throws
         // UnknownHostException, which is logged, leaving address null.
         resolved = InetAddress.getByAddress(rawAddress);
      } catch (UnknownHostException e) {
         Level level = Level.WARNING;
         LOG.log(level, "Address() exception ", e);
      }
      this.address = resolved;
   }

   @Override
   public final boolean isSameRecord(DnsRecord other) {
      if (!(other instanceof AddressRecord)) {
         return false;
      }
      InetAddress otherAddress = ((AddressRecord) other).address;
      InetAddress ownAddress = this.address;
      // Two records whose addresses are both null count as the same record.
      if (ownAddress == null) {
         return otherAddress == null;
      }
      return ownAddress.equals(otherAddress);
   }
}
