/*
 * Declares protobuf parsing entry points that return an untyped Object, one overload per input
 * source: CodedInputStream, ByteString, ByteBuffer, whole or sliced byte arrays, and InputStream,
 * each with and without an ExtensionRegistryLite. The names follow protobuf's Parser convention:
 * parseFrom rejects a message missing required fields, parsePartialFrom accepts it, and the
 * Delimited forms read a varint length prefix before the message bytes. Callers cast the result to
 * the concrete message type.
 */
package frames;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MessageParser {
   /**
    * Every method reports malformed input through the checked InvalidProtocolBufferException,
    * which extends IOException.
    */
   Object parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   Object parseFrom(CodedInputStream input) throws InvalidProtocolBufferException;

   Object parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   /**
    * Overloads without a registry parse as if no extensions were registered.
    */
   Object parseFrom(ByteString data) throws InvalidProtocolBufferException;

   Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   Object parsePartialFrom(CodedInputStream input) throws InvalidProtocolBufferException;

   Object parsePartialFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   Object parsePartialFrom(ByteString data) throws InvalidProtocolBufferException;

   Object parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   Object parseFrom(ByteBuffer data) throws InvalidProtocolBufferException;

   Object parseFrom(byte[] data) throws InvalidProtocolBufferException;

   /**
    * offset and length select the bytes data[offset] through data[offset + length - 1].
    */
   Object parsePartialFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException;

   Object parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   Object parsePartialFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   Object parseFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException;

   Object parsePartialFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   Object parseFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   Object parsePartialFrom(byte[] data) throws InvalidProtocolBufferException;

   Object parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   /**
    * Whole-stream parsing consumes the input until it ends, so it cannot read several messages
    * from one stream.
    */
   Object parseFrom(InputStream input) throws InvalidProtocolBufferException;

   Object parsePartialFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   Object parsePartialFrom(InputStream input) throws InvalidProtocolBufferException;

   /**
    * Delimited parsing reads one length-prefixed message and leaves the stream positioned after
    * it, so repeated calls read consecutive messages.
    */
   Object parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   Object parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException;

   Object parsePartialDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

   Object parsePartialDelimitedFrom(InputStream input) throws InvalidProtocolBufferException;
}
