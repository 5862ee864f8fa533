/*
 * Loads an image file as a Bitmap shrunk toward a target size. The file is decoded twice: first to
 * read its size, then to decode the pixels at a sample rate worked out from that size.
 */
package object.liouone.client.other;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;

public class PictSet {
	public static Bitmap readBitmapAutoSize(String filePath, int outWidth,
			int outHeight) {
		FileInputStream fs = null;
		BufferedInputStream bs = null;
		Bitmap bitmap = null;
		try {
			fs = new FileInputStream(filePath);
			bs = new BufferedInputStream(fs);
			// Sampled to the asked size. Returns null if the file cannot be opened or decoded.
			BitmapFactory.Options options = setBitmapOption(filePath, outWidth, outHeight);
			bitmap = BitmapFactory.decodeStream(bs, null, options);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				bs.close();
				fs.close();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return bitmap;
	}
	
	private static BitmapFactory.Options setBitmapOption(String file, int width,int height) {   
        BitmapFactory.Options opt = new BitmapFactory.Options();   
        // With bounds-only decoding, decodeFile fills outWidth and outHeight without allocating
        // pixels.
        opt.inJustDecodeBounds = true;   
        BitmapFactory.decodeFile(file, opt);   
 
        // 获取到这个图片的原始宽度和高度   
        int picWidth = opt.outWidth;   
        int picHeight = opt.outHeight;   
 
        opt.inDither = false;   
        // RGB_565 uses two bytes per pixel and has no alpha channel.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;   
        opt.inSampleSize = 1;  
        // 根据目标大小和图片大小计算出缩放比例   
        if (picWidth != 0 && picHeight != 0) {   
            if (width != 0 && height != 0) {   
                // The factors for the two sides are averaged with integer division. A 1920x1080
                // file aimed at 480x270 gives (4+4)/2 = 4, a quarter size per side. A target
                // larger than the file gives 0, which BitmapFactory treats as 1.
                int sampleSize = (picWidth / width + picHeight / height) / 2;   
                opt.inSampleSize = sampleSize;   
            }   
        }   
        opt.inJustDecodeBounds = false;   
        return opt;   
    }   
	
}
