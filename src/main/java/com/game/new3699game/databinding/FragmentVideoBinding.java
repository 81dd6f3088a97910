/*
 * Ties the fragment_video layout to four typed fields under a RelativeLayout root, one of them a
 * CircleProgress from an outside library. inflate builds the tree and hands its root to bind. bind
 * looks up circle_progress, hongbao_view, video_frame and watch_time in that order and returns an
 * instance only when all four are present.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;
import com.ihat.pihat.circleprogress.CircleProgress;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final RelativeLayout hongbaoView;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final TextView watchTime;

  private FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull RelativeLayout hongbaoView,
      @NonNull FrameLayout videoFrame, @NonNull TextView watchTime) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.hongbaoView = hongbaoView;
    this.videoFrame = videoFrame;
    this.watchTime = watchTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.circle_progress;
      // The view found under circle_progress must be a CircleProgress or a subclass of it; any
      // other class fails the assignment with ClassCastException rather than breaking out.
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.hongbao_view;
      RelativeLayout hongbaoView = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoView == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.watch_time;
      TextView watchTime = ViewBindings.findChildViewById(rootView, id);
      if (watchTime == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a RelativeLayout; any other root class throws
      // ClassCastException here, after all four lookups have succeeded.
      return new FragmentVideoBinding((RelativeLayout) rootView, circleProgress, hongbaoView,
          videoFrame, watchTime);
    }
    // For example, if only watch_time is missing, the first three lookups succeed, id ends as
    // R.id.watch_time, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
