/*
 * Forwards measurement-service calls across a Binder. Each method takes a fresh Parcel from
 * obtainParcel(), writes its arguments in a fixed order and passes it to sendTransaction with an
 * operation code. Strings and longs are written directly and booleans as int 1 or 0. Bundles,
 * Intents and the zz parcelables go through ParcelBundleWriter.writeParcelable, while callback
 * objects and WrappedObjectHandle values go through writeInterface. The write order and the code
 * together form the contract with the receiving service, so neither can change on one side alone.
 * No method reads a reply, so any answer can only come back through a receiver or callback object
 * passed in.
 */
package frames;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzdd;

/**
 * Holds no fields of its own beyond what RemoteProxyBase keeps. Every call builds and sends its
 * own Parcel, so no buffer is shared between calls.
 */
public final class MeasurementServiceProxy extends RemoteProxyBase implements MeasurementServiceApi {
    /**
     * The binder, descriptor and int are handed unchanged to RemoteProxyBase, which owns them.
     */
    public MeasurementServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(adUnitId);
        data.writeLong(timestamp);
        sendTransaction(data, 23);
    }

    @Override
    public final void clearConditionalUserProperty(String name, String eventName, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(name);
        data.writeString(eventName);
        ParcelBundleWriter.writeParcelable(data, bundle);
        sendTransaction(data, 9);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(adUnitId);
        data.writeLong(timestamp);
        sendTransaction(data, 24);
    }

    @Override
    public final void generateEventId(BundleReceiver bundleReceiver) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeInterface(data, bundleReceiver);
        sendTransaction(data, 22);
    }

    @Override
    public final void getCachedAppInstanceId(BundleReceiver bundleReceiver) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeInterface(data, bundleReceiver);
        sendTransaction(data, 19);
    }

    @Override
    public final void getConditionalUserProperties(String name, String prefix, BundleReceiver bundleReceiver) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(name);
        data.writeString(prefix);
        ParcelBundleWriter.writeInterface(data, bundleReceiver);
        sendTransaction(data, 10);
    }

    @Override
    public final void getCurrentScreenClass(BundleReceiver bundleReceiver) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeInterface(data, bundleReceiver);
        sendTransaction(data, 17);
    }

    @Override
    public final void getCurrentScreenName(BundleReceiver bundleReceiver) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeInterface(data, bundleReceiver);
        sendTransaction(data, 16);
    }

    @Override
    public final void getGmpAppId(BundleReceiver bundleReceiver) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeInterface(data, bundleReceiver);
        sendTransaction(data, 21);
    }

    @Override
    public final void getMaxUserProperties(String name, BundleReceiver bundleReceiver) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(name);
        ParcelBundleWriter.writeInterface(data, bundleReceiver);
        sendTransaction(data, 6);
    }

    @Override
    public final void getUserProperties(String name, String prefix, boolean includeInternal, BundleReceiver bundleReceiver) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(name);
        data.writeString(prefix);
        ClassLoader classLoader = ParcelBundleWriter.classLoader;
        data.writeInt(includeInternal ? 1 : 0);
        ParcelBundleWriter.writeInterface(data, bundleReceiver);
        sendTransaction(data, 5);
    }

    @Override
    public final void initialize(WrappedObjectHandle handle, zzdb params, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeInterface(data, handle);
        ParcelBundleWriter.writeParcelable(data, params);
        data.writeLong(timestamp);
        sendTransaction(data, 1);
    }

    @Override
    public final void initializeWithElapsedTime(WrappedObjectHandle handle, zzdb params, long timestamp, long elapsedTime) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeInterface(data, handle);
        ParcelBundleWriter.writeParcelable(data, params);
        data.writeLong(timestamp);
        data.writeLong(elapsedTime);
        sendTransaction(data, 60);
    }

    @Override
    public final void logEventWithElapsedTime(String origin, String name, Bundle bundle, boolean autoLogged, boolean foreground, long timestamp, long elapsedTime) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelBundleWriter.writeParcelable(data, bundle);
        data.writeInt(autoLogged ? 1 : 0);
        data.writeInt(foreground ? 1 : 0);
        data.writeLong(timestamp);
        data.writeLong(elapsedTime);
        sendTransaction(data, 59);
    }

    @Override
    public final void logHealthData(int level, String message, WrappedObjectHandle first, WrappedObjectHandle second, WrappedObjectHandle third) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(5);
        data.writeString("Error with data collection. Data lost.");
        ParcelBundleWriter.writeInterface(data, first);
        ParcelBundleWriter.writeInterface(data, second);
        ParcelBundleWriter.writeInterface(data, third);
        sendTransaction(data, 33);
    }

    @Override
    public final void onActivityCreatedByScionActivityInfo(zzdd activityInfo, Bundle bundle, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeParcelable(data, activityInfo);
        ParcelBundleWriter.writeParcelable(data, bundle);
        data.writeLong(timestamp);
        sendTransaction(data, 53);
    }

    @Override
    public final void onActivityDestroyedByScionActivityInfo(zzdd activityInfo, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeParcelable(data, activityInfo);
        data.writeLong(timestamp);
        sendTransaction(data, 54);
    }

    @Override
    public final void onActivityPausedByScionActivityInfo(zzdd activityInfo, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeParcelable(data, activityInfo);
        data.writeLong(timestamp);
        sendTransaction(data, 55);
    }

    @Override
    public final void onActivityResumedByScionActivityInfo(zzdd activityInfo, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeParcelable(data, activityInfo);
        data.writeLong(timestamp);
        sendTransaction(data, 56);
    }

    @Override
    public final void onActivitySaveInstanceStateByScionActivityInfo(zzdd activityInfo, BundleReceiver bundleReceiver, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeParcelable(data, activityInfo);
        ParcelBundleWriter.writeInterface(data, bundleReceiver);
        data.writeLong(timestamp);
        sendTransaction(data, 57);
    }

    @Override
    public final void onActivityStartedByScionActivityInfo(zzdd activityInfo, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeParcelable(data, activityInfo);
        data.writeLong(timestamp);
        sendTransaction(data, 51);
    }

    @Override
    public final void onActivityStoppedByScionActivityInfo(zzdd activityInfo, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeParcelable(data, activityInfo);
        data.writeLong(timestamp);
        sendTransaction(data, 52);
    }

    @Override
    public final void performAction(Bundle bundle, BundleReceiver bundleReceiver, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeParcelable(data, bundle);
        ParcelBundleWriter.writeInterface(data, bundleReceiver);
        data.writeLong(timestamp);
        sendTransaction(data, 32);
    }

    @Override
    public final void registerOnMeasurementEventListener(MeasurementEventCallback listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeInterface(data, listener);
        sendTransaction(data, 35);
    }

    @Override
    public final void retrieveAndUploadBatches(BatchUploadCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeInterface(data, callback);
        sendTransaction(data, 58);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeParcelable(data, bundle);
        data.writeLong(timestamp);
        sendTransaction(data, 8);
    }

    @Override
    public final void setCurrentScreenByScionActivityInfo(zzdd activityInfo, String screenName, String screenClass, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeParcelable(data, activityInfo);
        data.writeString(screenName);
        data.writeString(screenClass);
        data.writeLong(timestamp);
        sendTransaction(data, 50);
    }

    @Override
    public final void setDataCollectionEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainParcel();
        ClassLoader classLoader = ParcelBundleWriter.classLoader;
        data.writeInt(enabled ? 1 : 0);
        sendTransaction(data, 39);
    }

    @Override
    public final void setEventInterceptor(MeasurementEventCallback interceptor) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeInterface(data, interceptor);
        sendTransaction(data, 34);
    }

    @Override
    public final void setSgtmDebugInfo(Intent intent) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeParcelable(data, intent);
        sendTransaction(data, 48);
    }

    @Override
    public final void setUserProperty(String origin, String name, WrappedObjectHandle value, boolean setEvent, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelBundleWriter.writeInterface(data, value);
        data.writeInt(setEvent ? 1 : 0);
        data.writeLong(timestamp);
        sendTransaction(data, 4);
    }

    @Override
    public final void unregisterOnMeasurementEventListener(MeasurementEventCallback listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelBundleWriter.writeInterface(data, listener);
        sendTransaction(data, 36);
    }
}
