/*
 * Builds a scene notification for the install-permission scene, triggered when a package is added.
 * onPackageAdded records the new package name and, when showing is allowed, schedules a
 * RunnableDispatcher. The getters then read appLabel and packageName to build the text and an
 * intent that opens XfAnalyzeActivity for that package. Title, text and action label are resolved
 * through LocaleContext.wrap, so they follow that context's locale rather than the raw app
 * context.
 */
package frames;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.github.bravotix.NotifyScene;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class InstallPermNotification extends SceneNotification {
    public final App app;
    public final List messageIds;
    public String appLabel;
    public String packageName;

    public InstallPermNotification(App app) {
        this.app = app;
        Iterable ids = (Iterable) kotlin.collections.ArraysKt.asList(new Integer[]{R.string.ahx, R.string.ahy});
        List shuffled = kotlin.collections.CollectionsKt.toMutableList(ids);
        // Only index 0 is read later, so shuffling picks one of the two messages at random for
        // each instance.
        Collections.shuffle(shuffled);
        this.messageIds = shuffled;
        this.appLabel = "";
        this.packageName = "";
    }

    @Override
    public final String getTitle() {
        return LocaleContext.wrap(this.app).getString(R.string.ha);
    }

    @Override
    public final Bitmap getLargeIcon() {
        return BitmapFactory.decodeResource(this.app.getResources(), R.drawable.notification_icon_install);
    }

    @Override
    public final PendingIntent getContentIntent() {
        String path = ConcatHelper.concat("app://p/", this.packageName);
        String tag = NotifyScene.SCENE_INSTALL_PERM.getTag();
        App app = this.app;
        Intent intent = XfAnalyzeActivity.createIntentWithPath(app, path, tag);
        // Request code 0 with FLAG_UPDATE_CURRENT makes a later notification update the same
        // pending intent's extras. FLAG_IMMUTABLE meets the API 31+ rule that a mutability flag be
        // given.
        return PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public final CharSequence getContentText() {
        Object[] args = new Object[1];
        Context context = LocaleContext.wrap(this.app);
        // The label is formatted into its own string first and then becomes the single argument of
        // the chosen message, which is parsed as HTML.
        args[0] = context.getString(R.string.ai0, this.appLabel);
        String text = context.getString(((Number) this.messageIds.get(0)).intValue(), args);
        return Html.fromHtml(text);
    }

    @Override
    public final String getChannelTag() {
        return NotifyScene.SCENE_INSTALL_PERM.getTag();
    }

    @Override
    public final NotifyScene getScene() {
        return NotifyScene.SCENE_INSTALL_PERM;
    }

    @Override
    public final String getActionLabel() {
        return LocaleContext.wrap(this.app).getString(R.string.p6);
    }

    @Override
    public final void onPackageAdded(Bundle extras) {
        // packageName is assigned only after canShow(true) and the action check pass. A missing or
        // empty pkg extra overwrites it and posts nothing.
        if(this.canShow(true) && "android.intent.action.PACKAGE_ADDED".equals(extras.getString("action")) && !TextUtils.isEmpty(this.packageName = extras.getString("pkg"))) {
            DelayedExecutor.post(new RunnableDispatcher(this, 19));
        }

    }
}
