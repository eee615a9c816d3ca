// Stand-in for Firebase Messaging's EnhancedIntentService.
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class EnhancedIntentService {

    public abstract void finishTask(Intent intent);
}
