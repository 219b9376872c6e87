/*
 * Defines a fixed set of notification scenes, each bundling a tag string, a scene type, a priority
 * and two default limits that callers read through getters. The scene type is what
 * SceneManager.dispatchScene matches against handlers: eight scenes use type 1 or 2, and the
 * uninstall and install-perm scenes use type 0.
 */
package com.github.bravotix;

public enum NotifyScene {
    SCENE_RECYCLE_BIN("s_recycle_bin", 1, 5, 720, 1),
    SCENE_PHONE_BOOST("s_phone_boost", 1, 2, 240, 1),
    SCENE_POWER_SAVING("s_power_saving", 2, 5, 240, 1),
    SCENE_CPU_COOLING("s_cpu_cooling", 1, 3, 240, 1),
    SCENE_CLEANER("s_cleaner", 1, 4, 240, 1),
    SCENE_ANALYSIS("s_analysis", 1, 1, 240, 1),
    SCENE_REPEAT_IMAGE("s_repeat_image", 1, 7, 240, 1),
    SCENE_APP_ANALYSIS("s_app_analysis", 1, 6, 240, 1),
    /**
     * The two type 0 scenes also carry a much smaller default interval limit, 5, where the others
     * use 240 or 720.
     */
    SCENE_UNINSTALL("s_uninstall", 0, 5, 5, 1),
    SCENE_INSTALL_PERM("s_install_perm", 0, 5, 5, 1);

    private final String tag;
    private final int sceneType;
    private final int priority;
    private final long defIntervalTmLimit;
    private final long defShowIntervalTimesLimit;

    NotifyScene(String tag, int sceneType, int priority, long defIntervalTmLimit, long defShowIntervalTimesLimit) {
        this.tag = tag;
        this.sceneType = sceneType;
        this.priority = priority;
        this.defIntervalTmLimit = defIntervalTmLimit;
        this.defShowIntervalTimesLimit = defShowIntervalTimesLimit;
    }

    public long getDefIntervalTmLimit() {
        return defIntervalTmLimit;
    }

    public long getDefShowIntervalTimesLimit() {
        return defShowIntervalTimesLimit;
    }

    public int getPriority() {
        return priority;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getTag() {
        return tag;
    }
}
