/*
 * Gathers several unrelated callback and factory roles in one class with no instance fields,
 * handed out as many static instances under role names. It stores SessionConfig as JSON through
 * getDefaultValue, readFrom and writeTo, and writes ByteBuffers to files. It also picks subtitle
 * decoders and replacement codes by MIME type, and answers message-info lookups for types
 * assignable to the billing library's internal i class. The only state it touches is static: the
 * table of OkHttp's CipherSuite and AppLabelCache.instance. The three subtitle methods list the same
 * nine MIME types, so a format accepted by supportsFormat always reaches a decoder and a code.
 */
package frames;

import okhttp3.CipherSuite;
import androidx.media3.extractor.text.SubtitleParser;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.datastore.core.CorruptionException;

import com.selvinex.filemanager.App;
import com.selvinex.fileprovider.impl.appfolder.cache.AppLabelCache;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class SessionConfigSerializer implements ObjectSerializer, MessageInfoFactory, MenuCallback, FileEncoder, SuccessContinuation, SubtitleParser.Factory, Marker9 {
   /**
    * Every static instance here is the same class, so they behave alike and differ only in the
    * name a caller uses.
    */
   public static final SessionConfigSerializer INSTANCE = new SessionConfigSerializer();
   /** Enum verifiers that protobuf message infos name (ProtoEntryMessage, ConfigMessage, ConfigProtoExt); the enums' numbers are unknown, so all are kept (ProtoField2's). */
   public static final com.google.protobuf.Internal.EnumVerifier verifier = ProtoField2.VERIFIER;
   public static final com.google.protobuf.Internal.EnumVerifier primaryVerifier = ProtoField2.VERIFIER;
   public static final com.google.protobuf.Internal.EnumVerifier secondaryVerifier = ProtoField2.VERIFIER;
   public static final com.google.protobuf.Internal.EnumVerifier instanceV = ProtoField2.VERIFIER;
   public static final int[] KEY_BYTES = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   public static final int[] odleMode = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
   public static final SessionConfigSerializer SELock = new SessionConfigSerializer();
   public static final SessionConfigSerializer MESSAGE_INFO_FACTORY = new SessionConfigSerializer();
   public static final SessionConfigSerializer SUBTITLE_FACTORY = new SessionConfigSerializer();
   public static final SessionConfigSerializer BUFFER_ENCODER = new SessionConfigSerializer();
   public static final SessionConfigSerializer CIPHER_SUITE_REGISTRY = new SessionConfigSerializer();
   /**
    * Returned by getDefaultValue, with every field null.
    */
   public static final SessionConfig DEFAULT_CONFIG = new SessionConfig(null, null, null, null, null);
   public static final SessionConfigSerializer CACHE_PROVIDER = new SessionConfigSerializer();
   public static final SessionConfigSerializer MENU_CALLBACK = new SessionConfigSerializer();
   public static final SessionConfigSerializer SUCCESS_CONTINUATION = new SessionConfigSerializer();
   public static final SessionConfigSerializer CONFIG_SERIALIZER = new SessionConfigSerializer();
   public static final SessionConfigSerializer DECODER_FACTORY = new SessionConfigSerializer();
   public static final SessionConfigSerializer FORMAT_SUPPORT = new SessionConfigSerializer();
   public static final SessionConfigSerializer SCHEMA_FACTORY = new SessionConfigSerializer();
   public static final SessionConfigSerializer FILE_ENCODER = new SessionConfigSerializer();
   public static final SessionConfigSerializer SUITE_LOOKUP = new SessionConfigSerializer();
   public static final SessionConfigSerializer FOLDER_CACHE_FACTORY = new SessionConfigSerializer();
   public static final SessionConfigSerializer MENU_PRESENTER_CALLBACK = new SessionConfigSerializer();
   public static final SessionConfigSerializer TASK_CONTINUATION = new SessionConfigSerializer();
   public static final SessionConfigSerializer DATA_SERIALIZER = new SessionConfigSerializer();
   public static final SessionConfigSerializer CUE_BEHAVIOR = new SessionConfigSerializer();
   public static final SessionConfigSerializer SHARED = new SessionConfigSerializer();

   /**
    * Gives OkHttp's suite for javaName from its shared table (its constructor and table are
    * private; forJavaName builds and stores a missing one).
    */
   public static final CipherSuite registerCipherSuite(SessionConfigSerializer owner, String javaName) {
      return CipherSuite.forJavaName(javaName);
   }

   @Override
   public void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {}

   @Override
   public boolean isSupported(Class messageType) {
      // Accepts exactly the types assignable to the billing library's internal i class, the same
      // test messageInfoFor applies first.
      return com.google.android.gms.internal.play_billing.i.class.isAssignableFrom(messageType);
   }

   @Override
   public MessageInfo messageInfoFor(Class messageType) {
      // A failure while fetching the info goes through ValueDispatcher as a runtime exception
      // naming the type, and an unsupported type goes to Checks3.illegalArgument. The null returns
      // are reached only if those helpers return normally.
      if (com.google.android.gms.internal.play_billing.i.class.isAssignableFrom(messageType)) {
         try {
            return (MessageInfo) com.google.android.gms.internal.play_billing.i.l(messageType.asSubclass(com.google.android.gms.internal.play_billing.i.class)).h(3);
         } catch (Exception e) {
            ValueDispatcher.throwRuntimeException("Unable to get message info for ".concat(messageType.getName()), e);
            return null;
         }
      }
      Checks3.illegalArgument("Unsupported message type: ".concat(messageType.getName()));
      return null;
   }

   @Override
   public int getCueReplacementBehavior(androidx.media3.common.Format format) {
      // Maps the string taken from the format to a code. DVB, PGS, MP4 VTT, tx3g and VobSub give
      // 2, while WebVTT, SSA, SubRip and TTML give 1. A null or unknown type goes to
      // Checks3.illegalArgument.
      String mimeType = format.sampleMimeType;
      if (mimeType != null) {
         switch (mimeType) {
            case "application/dvbsubs":
            case "application/pgs":
            case "application/x-mp4-vtt":
               return 2;
            case "text/vtt":
               return 1;
            case "application/x-quicktime-tx3g":
               return 2;
            case "text/x-ssa":
               return 1;
            case "application/vobsub":
               return 2;
            case "application/x-subrip":
            case "application/ttml+xml":
               return 1;
            default:
               break;
         }
      }
      Checks3.illegalArgument(PathJoiner.join("Unsupported MIME type: ", mimeType));
      return 0;
   }

   @Override
   public SubtitleParser create(androidx.media3.common.Format format) {
      // Covers the same nine MIME types as supportsFormat and getCueReplacementBehavior, so a type
      // accepted there also gets a decoder here.
      String mimeType = format.sampleMimeType;
      List initializationData = format.initializationData;
      if (mimeType != null) {
         switch (mimeType) {
            case "application/dvbsubs": {
               return new androidx.media3.extractor.text.dvb.DvbParser(initializationData);
            }
            case "application/pgs":
               return new androidx.media3.extractor.text.pgs.PgsParser();
            case "application/x-mp4-vtt":
               return new androidx.media3.extractor.text.webvtt.Mp4WebvttParser();
            case "text/vtt":
               return new androidx.media3.extractor.text.webvtt.WebvttParser();
            case "application/x-quicktime-tx3g":
               // The tx3g, SSA and VobSub decoders take the whole initialization list, while
               // SubRip and TTML need none.
               return new androidx.media3.extractor.text.tx3g.Tx3gParser(initializationData);
            case "text/x-ssa":
               return new androidx.media3.extractor.text.ssa.SsaParser(initializationData);
            case "application/vobsub":
               return new VobSubDecoder(initializationData);
            case "application/x-subrip":
               return new androidx.media3.extractor.text.subrip.SubripParser();
            case "application/ttml+xml":
               return new androidx.media3.extractor.text.ttml.TtmlParser();
            default:
               break;
         }
      }
      Checks3.illegalArgument(PathJoiner.join("Unsupported MIME type: ", mimeType));
      return null;
   }

   @Override
   public boolean supportsFormat(androidx.media3.common.Format format) {
      String mimeType = format.sampleMimeType;
      // Objects.equals makes a null MIME type return false instead of throwing.
      return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
   }

   @Override
   public Object getDefaultValue() {
      return DEFAULT_CONFIG;
   }

   @Override
   public boolean encode(Object data, File file, DecodeOptions options) {
      // data must be a ByteBuffer or the cast throws. An IOException from writing the file becomes
      // a false result rather than propagating.
      ByteBuffer buffer = (ByteBuffer) data;
      try {
         com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file);
      } catch (IOException e) {
         Log.isLoggable("ByteBufferEncoder", 3);
         return false;
      }

      return true;
   }

   public synchronized CipherSuite getCachedCipherSuite(String javaName) {
      // OkHttp's forJavaName looks the name up, then the same suite under the other protocol
      // prefix ("TLS_X" falls back to "SSL_X" and the other way), else makes one, and stores the
      // result under javaName, so the next call finds it directly.
      return CipherSuite.forJavaName(javaName);
   }

   public AppLabelCache getCacheInstance(App app) {
      // Reads AppLabelCache.instance without locking first, then checks again while holding this
      // object's monitor. Threads that race past the first check therefore still create only one
      // cache.
      AppLabelCache cache = AppLabelCache.instance;
      if (cache == null) {
         AppLabelCache created;
         synchronized (this) {
            created = AppLabelCache.instance;
            if (created == null) {
               created = new AppLabelCache(Objects.requireNonNull(app.getApplicationContext()));
               AppLabelCache.instance = created;
            }
         }
         return created;
      }
      return cache;
   }

   @Override
   public boolean onSubMenuSelected(MenuBuilder menu) {
      // Never handles a submenu selection itself.
      return false;
   }

   @Override
   public Object readFrom(FileInputStream stream) throws CorruptionException {
      try {
         // Reads the whole stream, turns the bytes into text and parses it with the SessionConfig
         // serializer. Any failure in those steps is rethrown as CorruptionException with the
         // cause attached.
         String json = new String(com.google.common.io.ByteStreams.toByteArray(stream), java.nio.charset.StandardCharsets.UTF_8);
         return (SessionConfig) kotlinx.serialization.json.Json.Default.decodeFromString(SessionConfig.Companion.serializer(), json);
      } catch (Exception e) {
         throw new CorruptionException("Cannot parse session configs", e);
      }
   }

   @Override
   public Task then(Object result) {
      // Ignores the previous result and returns an already completed Task holding TRUE.
      return Tasks.forResult(Boolean.TRUE);
   }

   @Override
   public void writeTo(Object value, GuardedOutputStream output) throws IOException {
      // Counterpart of readFrom: value must be a SessionConfig, encoded with the same codec and
      // serializer, and output.stream must be a FileOutputStream or the cast throws.
      byte[] bytes = kotlinx.serialization.json.Json.Default.encodeToString(SessionConfig.Companion.serializer(), (SessionConfig) value).getBytes(java.nio.charset.StandardCharsets.UTF_8);
      ((FileOutputStream) output.stream).write(bytes);
   }
}
