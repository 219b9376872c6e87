package frames;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.activity.SettingActivity;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AppImageLoader extends com.nostra13.universalimageloader.core.download.a_2 {

    public AppImageLoader(Context context) {
        super(context);
    }

    /**
     * Draws at intrinsic size, using ARGB_8888 when the drawable is not opaque so alpha survives
     * and RGB_565 otherwise, then compresses to PNG at quality 100. Returns null for a null
     * drawable or when any step throws, such as createBitmap rejecting an intrinsic width of -1.
     */
    private static InputStream drawableToStream( @Nullable Drawable drawable ){
        if( drawable == null )
            return  null ;
        try {
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Bounds are set before drawing so the whole bitmap is covered instead of whatever
            // bounds the drawable had.
            drawable.setBounds(0, 0,
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);

            ByteArrayOutputStream bops = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bops);

            InputStream ins = new ByteArrayInputStream(bops.toByteArray());
            return ins ;
        } catch ( Exception e){
        }
        return null ;
    }

    private static Drawable getDrawableFor(FileNode f){
        // With thumbnails off and no thumbnail or custom icon, the plain icon is returned.
        // Otherwise device-root directories use the drawable resolved from their device_name
        // extra, other directories the plain icon, and files get null so the caller goes on to
        // thumbnails.
        boolean showPic = SettingActivity.isShowThumbnails() || DeviceInfo.hasThumbnail(f) || DeviceInfo.hasCustomIcon(f);
        if( !showPic ) return DeviceInfo.getIcon(f);

        if( f.getFileType().isDirectory() ){
            if( FileUtils.isDeviceRoot(f.getFullPath())){
                String resPath = (String) f.getExtra("device_name") ;
                resPath = DeviceIcons.resolve(resPath);
                if (resPath != null){
                    return DrawableUtils.fromName(resPath);
                }
            }

            return DeviceInfo.getIcon(f);
        }

        return null ;
    }

    private static InputStream getAppIconStream(String uri) {
        String packageName = uri.substring("appIcon://".length());
        PackageManager pm = App.getInstance().getPackageManager();

        Drawable icon = null;
        try {
            icon = pm.getApplicationIcon(pm.getPackageInfo(packageName, 0).applicationInfo);
        } catch ( PackageManager.NameNotFoundException e) {
            return null;
        }

        return drawableToStream(icon);
    }

    @Override
    protected InputStream f(String uri, Object extra) {
        //处理drawable
        Drawable drawable ;
        if( extra instanceof FileNode){
            drawable = DeviceInfo.getIcon((FileNode) extra) ;
        } else
            drawable = null;

        // With no FileNode icon the uri's drawable-scheme remainder is parsed as a resource id; a
        // non-numeric remainder makes parseInt throw NumberFormatException out of this method.
        if( drawable == null ) {
            String idStr = ImageDownloader.Scheme.DRAWABLE.crop(uri);
            int id = Integer.parseInt(idStr);
            drawable = a_5.getResources().getDrawable(id);
        }

        if( drawable != null )
            return drawableToStream(drawable) ;

        return super.f(uri, extra);
    }

    @Override
    protected InputStream g(String uri, Object extra) throws IOException {
        if( !(extra instanceof FileNode) )
            return super.g(uri, extra);

        FileNode f = (FileNode) extra;
        // Gallery directories are replaced by the node FileBrowser.resolveThumbnailNode returns
        // before any icon is chosen.
        if( f.getFileType().isDirectory() && FileUtils.isGalleryPath(f.getPath()) && DeviceInfo.canLoadThumbnails() ){
            f = FileBrowser.resolveThumbnailNode(f, false);
        }

        Drawable drawable = getDrawableFor(f) ;
        if( drawable != null )
            return drawableToStream(drawable) ;

        // Media-store files with thumbnails enabled try the document uri first (DocumentEntry
        // only), then the local file path; a null stream from either falls through to the next
        // source.
        boolean inAppPath = PathTypes.isMediaStorePath(f.getFullPath());
        //处理 外部媒体库中的文件的缩略图
        if( inAppPath && DeviceInfo.canLoadThumbnails() ){
            // 拿取Document Uri图标
            if( f instanceof  DocumentEntry ){
                String docUri = ((DocumentEntry) f).getUri().toString();
                InputStream docStm = super.e(docUri, null);
                if( docStm != null ) return docStm ;
            }

            // 获取本地路径图标
            String path = f.getFullPath() ;
            if( ( new File(path) ).exists() ){
                String fileUri = ImageDownloader.Scheme.FILE.wrap(path);
                InputStream ins = super.g(fileUri, null);
                if( ins != null ) return ins;
            }
        }

        // The category number, as a string, keys the handler map. A handler returning null falls
        // back to the plain icon unless it is a ThumbnailHandler, in which case the steps below
        // continue.
        int cat = PathTypes.getCategory(f);
        IconHandler handler = (IconHandler) DeviceInfo
                .getInstance(App.getInstance())
                .getIconHandlers()
                .get( String.valueOf(cat) );

        if( handler != null && DeviceInfo.canLoadThumbnails() ) {
            Drawable handlerRet = handler.getIcon(f);
            if (handlerRet == null && !(handler instanceof ThumbnailHandler ) ){
                handlerRet = DeviceInfo.getIcon(f);
            }

            if( handlerRet != null )
                return drawableToStream(handlerRet);
        }

        // 处理外部存储
        if( inAppPath && DeviceInfo.canLoadThumbnails() ){
            return super.g(uri, null) ;
        }


        // 处理App 特殊的文件
        Drawable defaultIcon = DeviceInfo.getIcon(f);
        if( defaultIcon == null ) {
            defaultIcon = a_5.getResources().getDrawable(ThemeIcons.genericIcon());
        }
        return drawableToStream(defaultIcon);
    }


    @Override
    protected InputStream i(String uri, Object extra) throws IOException {
        if( uri != null && uri.startsWith("appIcon://")){
            return getAppIconStream(uri) ;
        }

        return super.i(uri, extra);
    }
}
