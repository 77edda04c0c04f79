/*
 * Declares a load target that reports its size through callbacks, receives load lifecycle events
 * with drawables or a resource, and holds its request.
 */
package app.target;

import S0.f_2;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends f_2 {
   void getSize(V0.f_2 callback);

   void removeSizeCallback(V0.f_2 callback);

   void onLoadStarted(Drawable placeholder);

   void onLoadFailed(Drawable errorDrawable);

   void onResourceReady(Object resource);

   void onLoadCleared(Drawable placeholder);

   void setRequest(V0.c_2 request);

   V0.c_2 getRequest();
}
