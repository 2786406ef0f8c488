package com.google.android.gms.f;

class jp_2 implements Runnable {
   final jj b;
   final iv a;

   jp_2(jj task, iv webView) {
      this.b = task;
      this.a = webView;
   }

   @Override
   public void run() {
      // The lock is on the request's a field, so the f() check and e() run as one step.
      synchronized(this.b.b.a) {
         // Reject the page if it has not reported being loaded in time
         if(this.b.a.f() != -1 && this.b.a.f() != 1) {
            this.b.a.e();
            sy.a(new jq(this));
            sf.e("Could not receive loaded message in a timely manner. Rejecting.");
         }
      }
   }
}
