/*
 * Keeps the time each cleanup or tool feature last ran, as long fields backed by the Prefs store
 * under one string key per field. On construction loadPreferences copies the stored values into
 * their fields, using 0 for any key that has never been written. Most setters update the field and
 * then write the same key, so this object and the next load agree. Getters only return the
 * in-memory field and never read Prefs again. Callers normally share one object through
 * getInstance.
 */
package unnamed;

/**
 * 记录各种清理类别上次清理时间
 */

public class CleanupTimes {
    /**
     * 最后手机加速时间
     */
    public long lastPhoneBootTime;
    /**
     * 最后垃圾清理时间
     */
    public long lastJunkCleanTime;
    /**
     * 最后微信清理时间
     */
    public long lastWechatCleanTime;
    /**
     * 最后视频清理时间
     */
    public long lastVideoCleanTime;
    /**
     * 最后CPU降温时间
     */
    public long lastCpuCoolerTime;
    /**
     * 最后省电时间
     */
    public long lastPowerSavingTime;
    /**
     * 最后尖端省电时间
     */
    public long lastPowerUserSavingTime;
    /**
     * 最后软件管理时间
     */
    public long lastAppManagerTime;
    /**
     * 最后病毒查杀时间
     */
    public long lastVirusCleanTime;
    /**
     * 最后返回弹窗时间
     */
    public long lastBackDialogTime;
    /**
     * 最后扫描时间
     */
    public long lastScanTime;
    /**
     * 最后电池时间
     */
    public long lastBatteryTime;
    /**
     * 最后深度清理时间
     */
    public long lastDeepCleanTime;
    /**
     * 最后图片恢复时间
     */
    public long keyImageRestorationTime;
    /**
     * 最后文件分析时间
     */
    public long keyFileAnalysisTime;
    /**
     * 最后照片清理时间
     * */
    public long lastPhotoCleanTime;
    /**
     * 单例
     */
    public volatile static CleanupTimes instance;

    /**
     * Fields are filled from Prefs here, before the object is returned. The constructor is public,
     * so an object built directly gets its own copy of the values, and a setter called on one
     * object does not change the fields of another.
     */
    public CleanupTimes() {
        loadPreferences();
    }

    /**
     * Lazy singleton with double-checked locking. The unsynchronized first check keeps later calls
     * lock-free. The second check, inside the class lock, stops two threads that both saw null
     * from each building an object. The instance field is volatile, so a thread that sees it
     * non-null also sees the fields loadPreferences filled in.
     */
    public static CleanupTimes getInstance() {
        if (instance == null) {
            synchronized (CleanupTimes.class) {
                if (instance == null) {
                    instance = new CleanupTimes();
                }
            }
        }
        return instance;
    }

    /**
     * Reloads every field from Prefs and overwrites any in-memory value. Calling it again picks up
     * values written under the same keys by other code. Keys missing from Prefs yield 0, so
     * callers can treat 0 as never run.
     */
    public final void loadPreferences() {
        // Each key must match the one its setter writes. A mismatch would let the setter's value
        // persist but never reload after a restart.
        lastPhoneBootTime = Prefs.getLong("last_phone_boot_time", 0);
        lastJunkCleanTime = Prefs.getLong("last_junk_clean_time", 0);
        lastWechatCleanTime = Prefs.getLong("last_wechat_clean_time", 0);
        lastVideoCleanTime = Prefs.getLong("last_video_clean_time", 0);
        lastCpuCoolerTime = Prefs.getLong("last_cpu_cooler_time", 0);
        lastPowerSavingTime = Prefs.getLong("last_power_saving_time", 0);
        lastPowerUserSavingTime = Prefs.getLong("last_power_user_saving_time", 0);
        lastAppManagerTime = Prefs.getLong("last_app_manager_time", 0);
        Prefs.getLong("last_game_accelerate_time", 0);
        Prefs.getLong("last_permission_time", 0);
        lastVirusCleanTime = Prefs.getLong("last_virus_clean_time", 0);
        lastBackDialogTime = Prefs.getLong("last_back_dialog_time", 0);
        lastDeepCleanTime = Prefs.getLong("last_deep_clean_time", 0);
        // The key is spelled LAST_BATTER_TIME as stored, and setLastBatteryTime writes the same
        // string. Renaming it in only one place would lose the saved battery time.
        lastBatteryTime = Prefs.getLong("LAST_BATTER_TIME", 0);
        keyImageRestorationTime = Prefs.getLong("key_image_restoration_time", 0);
        keyFileAnalysisTime = Prefs.getLong("key_file_analysis_time", 0);
        Prefs.getLong("last_scan_count_time", 0);
        Prefs.getLong("last_scan_car_time", 0);
        Prefs.getLong("last_scan_fruit_time", 0);
        Prefs.getLong("last_scan_text_time", 0);
        Prefs.getLong("last_scan_plant_time", 0);
        Prefs.getLong("last_scan_animal_time", 0);
        // Loaded by the same key that setLastPhotoCleanTime writes.
        lastPhotoCleanTime = Prefs.getLong("last_photo_clean_time", 0);
    }

    /**
     * 设置最后一次手机加速时间
     */
    public void setLastPhoneBootTime(long lastPhoneBootTime) {
        this.lastPhoneBootTime = lastPhoneBootTime;
        // The field is set before the write, so a getter on this object returns the new value even
        // if the Prefs write is slow. The same field-then-key pattern is used by every setter
        // below that has a matching field.
        Prefs.putLong("last_phone_boot_time", lastPhoneBootTime);
    }

    /**
     * 设置最后一次垃圾清理时间
     */
    public void setLastJunkCleanTime(long lastJunkCleanTime) {
        this.lastJunkCleanTime = lastJunkCleanTime;
        Prefs.putLong("last_junk_clean_time", lastJunkCleanTime);
    }

    /**
     * 设置最后一次微信清理时间
     */
    public void setLastWechatCleanTime(long lastWechatCleanTime) {
        this.lastWechatCleanTime = lastWechatCleanTime;
        Prefs.putLong("last_wechat_clean_time", lastWechatCleanTime);
    }

    /**
     * 设置最后一次视频清理时间
     */
    public void setLastVideoCleanTime(long lastVideoCleanTime) {
        this.lastVideoCleanTime = lastVideoCleanTime;
        Prefs.putLong("last_video_clean_time", lastVideoCleanTime);
    }

    /**
     * 设置最后一次CPU降温时间
     */
    public void setLastCpuCoolerTime(long lastCpuCoolerTime) {
        this.lastCpuCoolerTime = lastCpuCoolerTime;
        Prefs.putLong("last_cpu_cooler_time", lastCpuCoolerTime);
    }

    /**
     * 设置最后一次省电时间
     */
    public void setLastPowerSavingTime(long lastPowerSavingTime) {
        this.lastPowerSavingTime = lastPowerSavingTime;
        Prefs.putLong("last_power_saving_time", lastPowerSavingTime);
    }

    /**
     * 设置最后一次尖端省电时间
     */
    public void setLastPowerUserSavingTime(long lastPowerUserSavingTime) {
        this.lastPowerUserSavingTime = lastPowerUserSavingTime;
        Prefs.putLong("last_power_user_saving_time", lastPowerUserSavingTime);
    }

    /**
     * 设置最后一次病毒查杀清理时间
     */
    public void setLastVirusCleanTime(long lastVirusCleanTime) {
        this.lastVirusCleanTime = lastVirusCleanTime;
        Prefs.putLong("last_virus_clean_time", lastVirusCleanTime);
    }

    /**
     * 设置最后一次返回弹窗时间
     */
    public void setLastBackDialogTime(long lastBackDialogTime) {
        this.lastBackDialogTime = lastBackDialogTime;
        Prefs.putLong("last_back_dialog_time", lastBackDialogTime);
    }

    /**
     * 设置最后一次深度清理时间
     */
    public void setLastDeepCleanTime(long lastDeepCleanTime) {
        this.lastDeepCleanTime = lastDeepCleanTime;
        Prefs.putLong("last_deep_clean_time", lastDeepCleanTime);
    }

    /**
     * 返回最后一次手机加速时间
     */
    public long getLastPhoneBootTime() {
        return lastPhoneBootTime;
    }

    /**
     * 返回最后一次垃圾清理时间
     */
    public long getLastJunkCleanTime() {
        return lastJunkCleanTime;
    }

    /**
     * 返回最后一次微信清理时间
     */
    public long getLastWechatCleanTime() {
        return lastWechatCleanTime;
    }

    /**
     * 返回最后一次视频清理时间
     */
    public long getLastVideoCleanTime() {
        return lastVideoCleanTime;
    }

    /**
     * 返回最后一次CPU降温时间
     */
    public long getLastCpuCoolerTime() {
        return lastCpuCoolerTime;
    }

    /**
     * 返回最后一次省电时间
     */
    public long getLastPowerSavingTime() {
        return lastPowerSavingTime;
    }

    /**
     * 返回最后一次尖端省电时间
     */
    public long getLastPowerUserSavingTime() {
        return lastPowerUserSavingTime;
    }

    /**
     * 返回最后一次病毒查杀时间
     */
    public long getLastVirusCleanTime() {
        return lastVirusCleanTime;
    }

    /**
     * 返回最后一次深度清理时间
     */
    public long getLastDeepCleanTime() {
        return lastDeepCleanTime;
    }

    /**
     * 获取上次应用管理时间
     */
    public long getLastAppManagerTime() {
        return lastAppManagerTime;
    }

    /**
     * 获取上次扫描时间
     */
    public long getLastScanTime() {
        return lastScanTime;
    }

    /**
     * 设置上次扫描个数时间
     */
    public void setLastScanCountTime(long time) {
        // Writes to Prefs only. No field holds this value, so no getter on this class returns it,
        // and loadPreferences does not keep what it reads back. The other scan-category setters
        // below behave the same way.
        Prefs.putLong("last_scan_count_time", time);
    }

    /**
     * 设置上次扫描文字时间
     */
    public void setLastScanTextTime(long time) {
        Prefs.putLong("last_scan_text_time", time);
    }

    /**
     * 设置上次扫描汽车时间
     */
    public void setLastScanCarTime(long time) {
        Prefs.putLong("last_scan_car_time", time);
    }

    /**
     * 设置上次扫描水果时间
     */
    public void setLastScanFruitTime(long time) {
        Prefs.putLong("last_scan_fruit_time", time);
    }

    /**
     * 设置上次扫描植物时间
     */
    public void setLastScanPlantTime(long time) {
        Prefs.putLong("last_scan_plant_time", time);
    }

    /**
     * 设置上次扫描动物时间
     */
    public void setLastScanAnimalTime(long time) {
        Prefs.putLong("last_scan_animal_time", time);
    }

    /**
     * 获取上次电池时间
     */
    public long getLastBatteryTime() {
        return lastBatteryTime;
    }

    /**
     * 设置上次电池时间
     */
    public void setLastBatteryTime(long time) {
        lastBatteryTime = time;
        // Must write the same LAST_BATTER_TIME key that loadPreferences reads, or the value would
        // not survive a reload.
        Prefs.putLong("LAST_BATTER_TIME", time);
    }

    /**
     * 获取关键图片恢复时间
     */
    public long getKeyImageRestorationTime() {
        return keyImageRestorationTime;
    }

    /**
     * 设置关键图片恢复时间
     */
    public void setKeyImageRestorationTime(long time) {
        keyImageRestorationTime = time;
        // Persists under key_image_restoration_time, the key loadPreferences reads into
        // keyImageRestorationTime.
        Prefs.putLong("key_image_restoration_time", time);
    }

    /**
     * 获取关键文件分析时间
     */
    public long getKeyFileAnalysisTime() {
        return keyFileAnalysisTime;
    }

    /**
     * 设置关键文件分析时间
     */
    public void setKeyFileAnalysisTime(long time) {
        keyFileAnalysisTime = time;
        // Persists under key_file_analysis_time, the key loadPreferences reads into
        // keyFileAnalysisTime.
        Prefs.putLong("key_file_analysis_time", time);
    }
    /**
     * 设置照片清理的时间
     * */
    public void setLastPhotoCleanTime(long lastPhotoCleanTime){
        this.lastPhotoCleanTime = lastPhotoCleanTime;
        // Same field-then-key order as the other setters, so getLastPhotoCleanTime sees the new
        // value at once.
        Prefs.putLong("last_photo_clean_time",lastPhotoCleanTime);
    }
    /**
     * 获取照片清理的时间
     * */
    public long getLastPhotoCleanTime() {
        return lastPhotoCleanTime;
    }
}
