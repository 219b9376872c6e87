package frames;

import com.selvinex.filemanager.App;

/**
 * AppConfigHolder — глобальный экземпляр {@link ConfigStore},
 * созданный на контексте приложения {@link App#context}.
 *
 * @see ConfigStore
 * @see App
 */
public abstract class AppConfigHolder {

    /** Экземпляр конфигурации */
    public static final ConfigStore appConfig = new ConfigStore(App.context);
}
