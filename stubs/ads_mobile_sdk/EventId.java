/*
 * Stand-in for an internal type of Google's ads SDK (no registry serves it): the event that
 * ProgramLoadCallable logs when the cache holds no program.
 */
package ads_mobile_sdk;

public enum EventId {
    EVENT_ID_DG_STORAGE_PROGRAM_CACHE_GET_PROGRAM_BYTECODE_NOT_FOUND
}
