/*
 * Caches bitmaps by string id through soft references, so the garbage collector may free a cached
 * bitmap under memory pressure, after which get returns null just as for an unknown id.
 */
package com.galmerio.externalpanellib.util;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class MemoryCache {

    private HashMap<String,SoftReference<Bitmap>> cache = new HashMap<String, SoftReference<Bitmap>>();

   public Bitmap get(String id){
       if(!cache.containsKey(id)) {
           return null;
       }
       SoftReference<Bitmap> ref=cache.get(id);
       return ref.get();
   }

   public void put(String id, Bitmap bitmap){
       cache.put(id, new SoftReference<Bitmap>(bitmap));
   }

   public void clear() {
       cache.clear();
   }
}
