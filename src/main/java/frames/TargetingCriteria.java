/*
 * Holds a set of optional bounds and lists as one immutable value: start times, app versions,
 * locales, hardware types, RAM, storage, brands, devices, screen density and width, and
 * preinstalled packages. Each field is either null or the value passed in. equals compares all
 * nineteen fields pairwise with ObjectsUtil.areEqual. hashCode folds the same nineteen fields in
 * the same order. toString lists them all on one line.
 */
package frames;

import java.util.ArrayList;
import java.util.List;

public final class TargetingCriteria {
    /**
     * Every bound is a boxed value that may be null; hashCode counts a null as 0, and string
     * concatenation prints it as "null".
     */
    public final Long earliestStartTime;
    public final Long latestStartTime;
    public final Integer minAppVersion;
    public final Integer maxAppVersion;
    /**
     * List fields hold the caller's ArrayList directly, with no copy, so later changes to that
     * list also change this object's equals, hashCode and toString results.
     */
    public final List supportedLocales;
    public final List supportedHardwareTypes;
    public final Long minDeviceRamBytes;
    public final Long maxDeviceRamBytes;
    public final Long minTotalStorageBytes;
    public final Long maxTotalStorageBytes;
    public final Long minAvailableStorageBytes;
    public final Long maxAvailableStorageBytes;
    public final List supportedBrands;
    public final List supportedDevices;
    public final Integer minScreenDensity;
    public final Integer maxScreenDensity;
    public final Integer minScreenWidthDp;
    public final Integer maxScreenWidthDp;
    public final List supportedPreInstalledPackages;

    /**
     * Takes arguments in the same order as the fields and stores each one unchanged; no bound is
     * checked against its partner, so a minimum may exceed its maximum.
     */
    public TargetingCriteria(Long earliestStartTime, Long latestStartTime, Integer minAppVersion, Integer maxAppVersion, ArrayList supportedLocales, ArrayList supportedHardwareTypes, Long minDeviceRamBytes, Long maxDeviceRamBytes, Long minTotalStorageBytes, Long maxTotalStorageBytes, Long minAvailableStorageBytes, Long maxAvailableStorageBytes, ArrayList supportedBrands, ArrayList supportedDevices, Integer minScreenDensity, Integer maxScreenDensity, Integer minScreenWidthDp, Integer maxScreenWidthDp, ArrayList supportedPreInstalledPackages) {
        this.earliestStartTime = earliestStartTime;
        this.latestStartTime = latestStartTime;
        this.minAppVersion = minAppVersion;
        this.maxAppVersion = maxAppVersion;
        this.supportedLocales = supportedLocales;
        this.supportedHardwareTypes = supportedHardwareTypes;
        this.minDeviceRamBytes = minDeviceRamBytes;
        this.maxDeviceRamBytes = maxDeviceRamBytes;
        this.minTotalStorageBytes = minTotalStorageBytes;
        this.maxTotalStorageBytes = maxTotalStorageBytes;
        this.minAvailableStorageBytes = minAvailableStorageBytes;
        this.maxAvailableStorageBytes = maxAvailableStorageBytes;
        this.supportedBrands = supportedBrands;
        this.supportedDevices = supportedDevices;
        this.minScreenDensity = minScreenDensity;
        this.maxScreenDensity = maxScreenDensity;
        this.minScreenWidthDp = minScreenWidthDp;
        this.maxScreenWidthDp = maxScreenWidthDp;
        this.supportedPreInstalledPackages = supportedPreInstalledPackages;
    }

    /**
     * Identical references are equal at once; an object of another type or null is never equal;
     * otherwise every field must match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TargetingCriteria) {
                TargetingCriteria targetingCriteria = (TargetingCriteria) obj;
                // The chain stops at the first field that differs, so objects differing in a
                // single bound, such as maxScreenWidthDp alone, are unequal.
                if (!ObjectsUtil.areEqual(this.earliestStartTime, targetingCriteria.earliestStartTime) || !ObjectsUtil.areEqual(this.latestStartTime, targetingCriteria.latestStartTime) || !ObjectsUtil.areEqual(this.minAppVersion, targetingCriteria.minAppVersion) || !ObjectsUtil.areEqual(this.maxAppVersion, targetingCriteria.maxAppVersion) || !ObjectsUtil.areEqual(this.supportedLocales, targetingCriteria.supportedLocales) || !ObjectsUtil.areEqual(this.supportedHardwareTypes, targetingCriteria.supportedHardwareTypes) || !ObjectsUtil.areEqual(this.minDeviceRamBytes, targetingCriteria.minDeviceRamBytes) || !ObjectsUtil.areEqual(this.maxDeviceRamBytes, targetingCriteria.maxDeviceRamBytes) || !ObjectsUtil.areEqual(this.minTotalStorageBytes, targetingCriteria.minTotalStorageBytes) || !ObjectsUtil.areEqual(this.maxTotalStorageBytes, targetingCriteria.maxTotalStorageBytes) || !ObjectsUtil.areEqual(this.minAvailableStorageBytes, targetingCriteria.minAvailableStorageBytes) || !ObjectsUtil.areEqual(this.maxAvailableStorageBytes, targetingCriteria.maxAvailableStorageBytes) || !ObjectsUtil.areEqual(this.supportedBrands, targetingCriteria.supportedBrands) || !ObjectsUtil.areEqual(this.supportedDevices, targetingCriteria.supportedDevices) || !ObjectsUtil.areEqual(this.minScreenDensity, targetingCriteria.minScreenDensity) || !ObjectsUtil.areEqual(this.maxScreenDensity, targetingCriteria.maxScreenDensity) || !ObjectsUtil.areEqual(this.minScreenWidthDp, targetingCriteria.minScreenWidthDp) || !ObjectsUtil.areEqual(this.maxScreenWidthDp, targetingCriteria.maxScreenWidthDp) || !ObjectsUtil.areEqual(this.supportedPreInstalledPackages, targetingCriteria.supportedPreInstalledPackages)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier fold, in which each field's hash is added and the sum
     * multiplied by 31 before the next field. The last field is added without a final multiply,
     * and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int hashCode = 0;
        // A null field contributes 0. With every field null the result is 0, and with only
        // supportedPreInstalledPackages set it equals that list's hash.
        int result = (this.earliestStartTime != null ? this.earliestStartTime.hashCode() : 0) * 31;
        result = (result + (this.latestStartTime != null ? this.latestStartTime.hashCode() : 0)) * 31;
        result = (result + (this.minAppVersion != null ? this.minAppVersion.hashCode() : 0)) * 31;
        result = (result + (this.maxAppVersion != null ? this.maxAppVersion.hashCode() : 0)) * 31;
        result = (result + (this.supportedLocales != null ? this.supportedLocales.hashCode() : 0)) * 31;
        result = (result + (this.supportedHardwareTypes != null ? this.supportedHardwareTypes.hashCode() : 0)) * 31;
        result = (result + (this.minDeviceRamBytes != null ? this.minDeviceRamBytes.hashCode() : 0)) * 31;
        result = (result + (this.maxDeviceRamBytes != null ? this.maxDeviceRamBytes.hashCode() : 0)) * 31;
        result = (result + (this.minTotalStorageBytes != null ? this.minTotalStorageBytes.hashCode() : 0)) * 31;
        result = (result + (this.maxTotalStorageBytes != null ? this.maxTotalStorageBytes.hashCode() : 0)) * 31;
        result = (result + (this.minAvailableStorageBytes != null ? this.minAvailableStorageBytes.hashCode() : 0)) * 31;
        result = (result + (this.maxAvailableStorageBytes != null ? this.maxAvailableStorageBytes.hashCode() : 0)) * 31;
        result = (result + (this.supportedBrands != null ? this.supportedBrands.hashCode() : 0)) * 31;
        result = (result + (this.supportedDevices != null ? this.supportedDevices.hashCode() : 0)) * 31;
        result = (result + (this.minScreenDensity != null ? this.minScreenDensity.hashCode() : 0)) * 31;
        result = (result + (this.maxScreenDensity != null ? this.maxScreenDensity.hashCode() : 0)) * 31;
        result = (result + (this.minScreenWidthDp != null ? this.minScreenWidthDp.hashCode() : 0)) * 31;
        result = (result + (this.maxScreenWidthDp != null ? this.maxScreenWidthDp.hashCode() : 0)) * 31;
        // The last field goes through the local variable, which starts at 0, so a null list adds
        // nothing.
        List supportedPreInstalledPackages = this.supportedPreInstalledPackages;
        if (supportedPreInstalledPackages != null) {
            hashCode = supportedPreInstalledPackages.hashCode();
        }
        return result + hashCode;
    }

    /**
     * The labels do not always match the field names: for example, minAppVersion prints as
     * minOsVersion and supportedDevices as supportedModels, so searching logs by field name can
     * miss them.
     */
    @Override
    public final String toString() {
        return "startTime = " + this.earliestStartTime + ", endTime=" + this.latestStartTime + ", minOsVersion=" + this.minAppVersion + ", maxOsVersion=" + this.maxAppVersion + ", supportedLanguages=" + this.supportedLocales + ", supportedDeviceTypes=" + this.supportedHardwareTypes + ", minMemoryBytes=" + this.minDeviceRamBytes + ", maxMemoryBytes=" + this.maxDeviceRamBytes + ", minTotalStorageBytes=" + this.minTotalStorageBytes + ", maxTotalStorageBytes=" + this.maxTotalStorageBytes + ", minAvailableStorageBytes=" + this.minAvailableStorageBytes + ", maxAvailableStorageBytes=" + this.maxAvailableStorageBytes + ", supportedBrands=" + this.supportedBrands + ", supportedModels=" + this.supportedDevices + ", minScreenWidth=" + this.minScreenDensity + ", maxScreenWidth=" + this.maxScreenDensity + ", minScreenHeight=" + this.minScreenWidthDp + ", maxScreenHeight=" + this.maxScreenWidthDp + ", targetInstalledApps=" + this.supportedPreInstalledPackages;
    }
}
