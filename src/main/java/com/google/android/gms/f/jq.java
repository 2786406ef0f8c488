/*
 * Runnable posted by jp_2 that calls a() on jp_2's stored object.
 */
package com.google.android.gms.f;

class jq implements Runnable {
   final jp_2 a;

   jq(jp_2 task) {
      this.a = task;
   }

   @Override
   public void run() {
      this.a.a.a();
   }
}
