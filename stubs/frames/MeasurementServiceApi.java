/*
 * Stand-in for the calls of the Play services measurement (analytics) service, which runs only
 * beside Play services: MeasurementServiceProxy sends each to the service's binder. Nothing is
 * measured here.
 */
package frames;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzdd;

public interface MeasurementServiceApi {
    void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void clearConditionalUserProperty(String name, String eventName, Bundle bundle) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void generateEventId(BundleReceiver bundleReceiver) throws RemoteException;

    void getCachedAppInstanceId(BundleReceiver bundleReceiver) throws RemoteException;

    void getConditionalUserProperties(String name, String prefix, BundleReceiver bundleReceiver) throws RemoteException;

    void getCurrentScreenClass(BundleReceiver bundleReceiver) throws RemoteException;

    void getCurrentScreenName(BundleReceiver bundleReceiver) throws RemoteException;

    void getGmpAppId(BundleReceiver bundleReceiver) throws RemoteException;

    void getMaxUserProperties(String name, BundleReceiver bundleReceiver) throws RemoteException;

    void getUserProperties(String name, String prefix, boolean includeInternal, BundleReceiver bundleReceiver) throws RemoteException;

    void initialize(WrappedObjectHandle handle, zzdb params, long timestamp) throws RemoteException;

    void initializeWithElapsedTime(WrappedObjectHandle handle, zzdb params, long timestamp, long elapsedTime) throws RemoteException;

    void logEventWithElapsedTime(String origin, String name, Bundle bundle, boolean autoLogged, boolean foreground, long timestamp, long elapsedTime) throws RemoteException;

    void logHealthData(int level, String message, WrappedObjectHandle first, WrappedObjectHandle second, WrappedObjectHandle third) throws RemoteException;

    void onActivityCreatedByScionActivityInfo(zzdd activityInfo, Bundle bundle, long timestamp) throws RemoteException;

    void onActivityDestroyedByScionActivityInfo(zzdd activityInfo, long timestamp) throws RemoteException;

    void onActivityPausedByScionActivityInfo(zzdd activityInfo, long timestamp) throws RemoteException;

    void onActivityResumedByScionActivityInfo(zzdd activityInfo, long timestamp) throws RemoteException;

    void onActivitySaveInstanceStateByScionActivityInfo(zzdd activityInfo, BundleReceiver bundleReceiver, long timestamp) throws RemoteException;

    void onActivityStartedByScionActivityInfo(zzdd activityInfo, long timestamp) throws RemoteException;

    void onActivityStoppedByScionActivityInfo(zzdd activityInfo, long timestamp) throws RemoteException;

    void performAction(Bundle bundle, BundleReceiver bundleReceiver, long timestamp) throws RemoteException;

    void registerOnMeasurementEventListener(MeasurementEventCallback listener) throws RemoteException;

    void retrieveAndUploadBatches(BatchUploadCallback callback) throws RemoteException;

    void setConditionalUserProperty(Bundle bundle, long timestamp) throws RemoteException;

    void setCurrentScreenByScionActivityInfo(zzdd activityInfo, String screenName, String screenClass, long timestamp) throws RemoteException;

    void setDataCollectionEnabled(boolean enabled) throws RemoteException;

    void setEventInterceptor(MeasurementEventCallback interceptor) throws RemoteException;

    void setSgtmDebugInfo(Intent intent) throws RemoteException;

    void setUserProperty(String origin, String name, WrappedObjectHandle value, boolean setEvent, long timestamp) throws RemoteException;

    void unregisterOnMeasurementEventListener(MeasurementEventCallback listener) throws RemoteException;
}
