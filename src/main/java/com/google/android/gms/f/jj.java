/*
 * Gets an object from the request's a() call, attaches a listener and handlers for "/jsLoaded" and
 * "/requestReload", loads the request string through a call chosen by its form, then posts a jp_2
 * check delayed by jt.a.
 */
package com.google.android.gms.f;

class jj implements Runnable {
   final ji b;
   final ka a;

   jj(ji request, ka state) {
      this.b = request;
      this.a = state;
   }

   @Override
   public void run() {
      iv wv = this.b.a(this.b.b, this.b.d);
      wv.a(new jk(this, wv));
      wv.a("/jsLoaded", new jn(this, wv));
      ug registry = new ug();
      jo reloadListener = new jo(this, wv, registry);
      registry.a(reloadListener);
      wv.a("/requestReload", reloadListener);
      // Order matters: the ".js" suffix is tested before the "<html>" prefix, and any other string
      // takes the third call.
      if(this.b.c.endsWith(".js")) {
         wv.a(this.b.c);
      } else if(this.b.c.startsWith("<html>")) {
         wv.c(this.b.c);
      } else {
         wv.b(this.b.c);
      }

      sy.a.postDelayed(new jp_2(this, wv), jt.a);
   }
}
