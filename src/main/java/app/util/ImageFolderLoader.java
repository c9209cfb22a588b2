/*
 * Scans the device's image MediaStore for pictures whose file path contains the given text, newest
 * modified first, and groups them by folder. Each row yields a folder path derived from its bucket
 * name. Rows with a supported, lower-cased extension become ImageItems, while every row, supported
 * or not, counts toward its folder. Folders keep first-seen order, so each folder's thumbnail is
 * its most recently modified picture. Without read permission, a message is shown and null is
 * returned.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.paging.ContextHolder;
import com.galdetro.documentscanner.R;
import model.ImageFolder;
import model.ImageItem;
import permissions.PermissionCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public abstract class ImageFolderLoader {


    public static media.MediaResult loadImageFolders(Context context, String path) {
        // From Android 13, READ_MEDIA_IMAGES must be granted; on Android 10 to 12 no permission is
        // checked; below Android 10, READ_EXTERNAL_STORAGE must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PermissionCompat.checkPermission(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionCompat.checkPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            ArrayList<ImageFolder> folder = new ArrayList<>();
            ArrayList<ImageItem> images = new ArrayList<>();
            ArrayList<String> folders = new ArrayList<>();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] columns = {
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, //文件夹名
                    MediaStore.Images.Media.BUCKET_ID  //文件夹id
            };
            String where = MediaStore.Images.Media.DATA + " LIKE ? ";
            // The text is matched anywhere in DATA, so DCIM also matches /x/DCIM2/a.jpg.
            String[] selectionArgs = {"%" + path + "%"};
            Cursor cursor = context.getContentResolver().query(uri, columns, where, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " DESC");



            try {
                if (cursor != null) {
                    //使游标指向第一条记录
                    cursor.moveToFirst();
                }
                // A null cursor throws here, and the catch below turns that into an empty result
                // instead of a crash.
                Objects.requireNonNull(cursor);
                do {
                    // Example: /storage/emulated/0/DCIM/Camera/IMG.JPG in bucket Camera gives
                    // folder path /storage/emulated/0/DCIM/Camera/ and extension .jpg; a path
                    // without any slash throws in the check below and ends the scan.
                    if (cursor != null) {
                        //文件夹名称
                        String bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        //文件路径
                        String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        // A picture with no bucket (one at the storage root) is kept under its
                        // parent folder's name.
                        if (bucketName == null) bucketName = new File(imagePath).getParentFile().getName();
                        //确认路径中含有 "/"
                        imagePath.substring(0, imagePath.lastIndexOf("/"));
                        //文件夹路径
                        String folderPath = imagePath.substring(0, imagePath.lastIndexOf(bucketName + "/")) + bucketName + "/";
                        //获取图片后缀
                        String extention = imagePath.lastIndexOf(".") < 0 ? "" : imagePath.substring(imagePath.lastIndexOf(".")).toLowerCase();
                        //过滤出需要查找的格式
                        if (ContextHolder.isSupportedExtension(extention)) {
                            //文件实体
                            ImageItem imageItem = new ImageItem();
                            imageItem.video = false;
                            imageItem.path = imagePath;
                            images.add(imageItem);
                        }


                        // Folders are matched on the derived path, so two same-named buckets in
                        // different directories stay separate entries.
                        if (!folders.contains(folderPath)) {
                            folders.add(folderPath);
                            //文件夹
                            ImageFolder imageFolder = new ImageFolder();
                            imageFolder.path = folderPath; //路径
                            imageFolder.name = bucketName; //名称
                            imageFolder.thumbnail = imagePath; //封面

                            imageFolder.count++;
                            folder.add(imageFolder);

                        } else {
                            // A linear scan over all folders raises the count of the one whose
                            // path matches.
                            for (int j = 0; j < folder.size(); j++) {
                                if (folder.get(j).path.equals(folderPath)) {
                                    folder.get(j).count++;
                                }
                            }
                        }
                    }
                } while (cursor.moveToNext());

            } catch (Exception e) {
                // A failure mid-scan keeps the rows already read; later rows are skipped.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }


            media.MediaResult result = new media.MediaResult(1);
            result.C = new ArrayList<>();
            new ArrayList<>();
            // D carries the folder list and C the supported images, both in query order.
            result.D = folder;


            result.C = images;
            return result;
        }
        new ContextHolder(context).showMessage(R.string.album_permission_denied_warning);
        return null;
    }
}
