package com.ixtavik.forum.wedgit;

import android.os.CountDownTimer;

public class AdCountDownTimer extends CountDownTimer {

}
