/*
 * Does bitmap work off the main thread in one of two modes, fixed by the constructor. Mode 0 blurs
 * a given bitmap through AdConfig.blurBitmap and sets it as the background of a holder's view.
 * Mode 1 decodes the image file named by the first parameter, sizes it to the screen, applies its
 * EXIF rotation, and stores and shows it in the edit-image activity. doInBackground does the
 * decoding, and onPostExecute applies the result to views on the main thread.
 */
package app.landing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;

import weldero.io.irecorder.activity.EditImageActivityTQC;

import ads.view.BackgroundHolder;
import config.AdConfig;
import app.util3.CommonUtils;
import app.core.AdLog;

public final class BitmapLoadTask extends AsyncTask {

    // 0: blurred background drawable, 1: scaled and rotated image from a file
    public final int mode;

	/**
	 * Mode 0 keeps the source Bitmap here; mode 1 keeps the second constructor argument, which the
	 * error path casts to EditImageActivityTQC to show a toast.
	 */
	public final Object context;

    /**
     * Mode 0 keeps a WeakReference to the holder, so a pending task does not keep it reachable;
     * mode 1 keeps the activity itself.
     */
    public final Object target;

    public BitmapLoadTask(Bitmap context, BackgroundHolder target) {
      super();
		this.mode = 0;
		this.context = context;
		this.target = new WeakReference<>(target);
    }

    public BitmapLoadTask(EditImageActivityTQC editImageActivityTQC, EditImageActivityTQC uri) {
       super();
		mode = 1;
		target = editImageActivityTQC;
		context = uri;

    }



	@Override
    public Object doInBackground(Object[] params) {

		switch (mode) {

		   case 0:{
                Bitmap bitmapCopy = null;
                try {
                    // Any Throwable from blurring, including out-of-memory errors, is logged and
                    // gives null, which onPostExecute ignores.
                    bitmapCopy = AdConfig.blurBitmap(CommonUtils.getAppContext(), (Bitmap) context, 25);
                    if (bitmapCopy != null) {
                        return new BitmapDrawable(CommonUtils.getAppContext().getResources(), bitmapCopy);
                    }
                } catch (Throwable e) {
                    AdLog.d("TTVideoLandingPage", e.getMessage());
                }
                return null;
           }
			default:
				// params must be a String array whose first element is the file path; a null path
				// skips all work and returns null.
				String targetFilePath = ((String[])params)[0];

				Bitmap rotateAndScaledBitamp = null;
				if (targetFilePath != null) {
				    File imageFileCheck = new File(targetFilePath);
					// A missing file also returns null, and onPostExecute still stores that null
					// and sets it on the image view.
					if(imageFileCheck.exists()){
                        //get image dimesnions on window
						int heightOnWindow;
						int widthOnWindow;
						DisplayMetrics displayMetrics = new DisplayMetrics();
						 ((EditImageActivityTQC) target).getWindowManager().getDefaultDisplay()
								.getMetrics(displayMetrics); 

						 widthOnWindow = displayMetrics.widthPixels;
						 heightOnWindow = displayMetrics.heightPixels;

                        //get image orientation
						float rotationAngle = 0;
						try {
							// If the EXIF data can't be read, the rotation stays 0; orientation
							// values other than the three plain rotations also count as no
							// rotation.
							ExifInterface exif = new ExifInterface(targetFilePath);
							int orientation = exif.getAttributeInt(
								    ExifInterface.TAG_ORIENTATION,
								    ExifInterface.ORIENTATION_NORMAL);
							if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
							else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
							else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;
						} catch (IOException e) {
							e.printStackTrace();
						}

						//get image width and height
                        int widthOfImage;
                        int heightOfImage;

						BitmapFactory.Options optionsImage = new BitmapFactory.Options();
						// This decode reads only outWidth and outHeight, without allocating
						// pixels.
						optionsImage.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(targetFilePath, optionsImage);

                        widthOfImage = optionsImage.outWidth;
                        heightOfImage = optionsImage.outHeight;
                        float widthByHeightImage = (float) widthOfImage / (float) heightOfImage;
                        
                        int newWidthOfImage;
                        int newHeightOfImage;
                        
                        // Portrait images fit the screen width, and landscape or square ones fit
                        // the screen height. Example on a 1080x1920 screen: a 3000x6000 image has
                        // ratio 0.5 and becomes 1080x2160, while a 4000x3000 image has ratio about
                        // 1.333 and becomes 2560x1920.
                        if(widthByHeightImage < 1)
                        {
                        	newWidthOfImage = widthOnWindow;
                        	newHeightOfImage = (int) (widthOnWindow / widthByHeightImage);
                        }else
                        {
                        	newHeightOfImage = heightOnWindow;
                        	newWidthOfImage = (int) (heightOnWindow * widthByHeightImage);
                        }
                        
                        // From here these variables hold the target size, not the size of the
                        // file.
                        widthOfImage = newWidthOfImage;
                        heightOfImage = newHeightOfImage;

						//now we need to get window width and height and then scale getting image on that.
		            int scale = 1;
					try {
						BitmapFactory.Options windowWidthHeightImageOptions = new BitmapFactory.Options();
						windowWidthHeightImageOptions.inJustDecodeBounds = true;

					  //Find the correct scale value. It should be the power of 2.
						BitmapFactory.decodeStream(new FileInputStream(
								targetFilePath), null, windowWidthHeightImageOptions);
						int width_tmp = windowWidthHeightImageOptions.outWidth, height_tmp = windowWidthHeightImageOptions.outHeight;
					// Halves the width while half of it still exceeds the target width, doubling
					// the sample size each time; only the width is compared. Example: 3000 against
					// a target of 1080 becomes 1500 with scale 2, then stops because 750 is not
					// above 1080.
					while(true){
						if(width_tmp/2 > widthOfImage){
							width_tmp /= 2;
							height_tmp /= 2;
							scale *= 2;
						}else{
							break;
						}
					}


					  //Decode with inSampleSize
					  BitmapFactory.Options scaledImages = new BitmapFactory.Options();
					  // The ratios of target size to subsampled size become the matrix scale, e.g.
					  // 1080/1500 and 2160/3000 both give 0.72, so createBitmap finishes the
					  // resize after inSampleSize does the coarse reduction.
					  float scaleWidthLarge = ((float) widthOfImage) / width_tmp;
					  float scaleHeightLarge = ((float) heightOfImage) / height_tmp;
					  scaledImages.inJustDecodeBounds = false;
					  scaledImages.inDither = false;
					  scaledImages.inSampleSize = scale;
					  // Turning density scaling off keeps the decoded size in line with the one
					  // these ratios assume.
					  scaledImages.inScaled = false;
					  scaledImages.inPreferredConfig = Bitmap.Config.ARGB_8888;
					  Bitmap sampleBitmap = BitmapFactory.decodeStream(new FileInputStream(
							  targetFilePath), null, scaledImages);

                      // A null decode, for example from an unsupported format, leaves the result
                      // null.
                      if(sampleBitmap != null){
					Matrix matrix = new Matrix();
				  // Scaling happens before rotation, so the ratios apply to the unrotated image;
				  // with 90 or 270 degrees the output's width and height swap.
				  matrix.postScale(scaleWidthLarge, scaleHeightLarge);
				  matrix.postRotate(rotationAngle);
				  Bitmap scaled = Bitmap.createBitmap(sampleBitmap, 0, 0, sampleBitmap.getWidth(), sampleBitmap.getHeight(), matrix, true);                          
					      rotateAndScaledBitamp = scaled;
                        }

					}catch (FileNotFoundException e) {
						// Shown on the main thread, as this runs in the background.
						((EditImageActivityTQC) context).runOnUiThread(() -> Toast.makeText(((EditImageActivityTQC) context),
							"Image format not supported...please choose other image...", 
							Toast.LENGTH_SHORT).show());
					 }

				    }
				}
				return rotateAndScaledBitamp;
        }
   }

	@Override
    public void onPostExecute(Object result) {

		switch (mode) {

		case 0:
		    Drawable resultDrawable = (Drawable) result;
            // A null result, a cleared reference or a missing background view leaves the
            // background as it was.
            if (resultDrawable != null && target != null) {
                WeakReference<BackgroundHolder> weakReference = (WeakReference<BackgroundHolder>) target;
                if (weakReference != null && weakReference.get() != null && weakReference.get().backgroundView != null) {
                    weakReference.get().backgroundView.setBackgroundDrawable(resultDrawable);
                }
            }
			break;

			default:

		// Mode 1 stores and shows the result even when it is null, which leaves the image view
		// empty.
		Bitmap result2 = (Bitmap) result;
		((EditImageActivityTQC) target).bitmap = ((Bitmap) result2);
		((EditImageActivityTQC) target).binding.imageView.setImageBitmap(null);
		((EditImageActivityTQC) target).binding.imageView.setImageBitmap(result2);
		         break;
	  }

    }
}
