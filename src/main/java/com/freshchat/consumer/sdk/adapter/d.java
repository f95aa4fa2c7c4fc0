/*
 * Adapts a list of Message objects into list rows, each showing its fragments inside a bubble,
 * with avatar, sender name, upload icon and timestamp. The constructor gathers theme styles,
 * bubble backgrounds, icons and a margin once, and getView reuses them for each row. getView
 * inflates a row only when none is recycled and keeps the row's views in holder a, stored as the
 * view tag. It then branches on isAgentMessage, placing user messages at the end side and agent
 * messages at the start side. Fragment views come from ak and are restyled per sender, and
 * exceptions during binding go to q_2.a.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.b.e;
import com.freshchat.consumer.sdk.b.i;
import com.freshchat.consumer.sdk.beans.Message;
import com.freshchat.consumer.sdk.beans.Participant;
import com.freshchat.consumer.sdk.beans.fragment.FragmentType;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.UnknownFragment;
import com.freshchat.consumer.sdk.j.af;
import com.freshchat.consumer.sdk.j.ak;
import com.freshchat.consumer.sdk.j.aq;
import com.freshchat.consumer.sdk.j.as;
import com.freshchat.consumer.sdk.j.g;
import com.freshchat.consumer.sdk.j.k;
import com.freshchat.consumer.sdk.j.n;
import com.freshchat.consumer.sdk.j.p;
import com.freshchat.consumer.sdk.j.q_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// List adapter that renders the messages of a conversation.
public class d extends BaseAdapter {
  public static final String TAG = d.class.getName();

  // Messages shown in the list.
  private final List<Message> aM;

  private final Context context;

  private final LayoutInflater cr;

  // Builds the view of a single message fragment.
  private final ak cy;

  // Fallback avatar drawable for team members.
  private final Drawable cB;

  // Participants keyed by their alias.
  private final Map<String, Participant> aN;

  /**
   * Copied once from cL.isTeamMemberInfoVisible(); when false, agent rows never use a
   * participant's picture or name and fall back to cC or cB, and to cD.
   */
  private final boolean cO;

  // Avatar icon resource for team members.
  private final int cC;

  // Text styles resolved from theme attributes.
  private final String cG;

  private final String cH;

  private final String cI;

  private final String cJ;

  private final String lo;

  private final String ln;

  // Chat bubble backgrounds for agent and user messages.
  private final int cM;

  private final int cN;

  // Margin kept free on the opposite side of a bubble.
  private final int cK;

  private final e cL;

  // Upload state icons.
  private final Drawable cA;

  private final Drawable cz;

  // Name shown when the agent's own name is not available.
  private final String cD;

  private final String cF;

  private final String cE;

  private final HashMap<String, com.freshchat.consumer.sdk.i.c> cP = new HashMap<>();

  // Whether the avatar view is shown at all; read once from the layout.
  private Boolean fM;

  public d(Context context, List<Message> messages, Map<String, Participant> participants) {
    this.context = context;
    this.aM = messages;
    this.cr = LayoutInflater.from(context);
    this.cL = e.i(this.context.getApplicationContext());
    this.cy = new ak(context);
    this.aN = participants;
    this.cO = this.cL.isTeamMemberInfoVisible();
    this.cC = aq.a(this.context, R.attr.freshchatTeamMemberAvatarIcon, false);
    this.cB = g.bo(this.context);
    Context ctx = this.context;
    this.cG = i.b(ctx, R.attr.freshchatUserMessageTextStyle);
    this.cH = i.b(ctx, R.attr.freshchatTeamMemberMessageTextStyle);
    this.cI = i.b(ctx, R.attr.freshchatUserMessageTimeTextStyle);
    this.cJ = i.b(ctx, R.attr.freshchatTeamMemberMessageTimeTextStyle);
    this.lo = i.b(ctx, R.attr.freshchatUnsupportedUserMessageTextStyle);
    this.ln = i.b(ctx, R.attr.freshchatUnsupportedTeamMemberMessageTextStyle);
    this.cM = aq.j(ctx, R.attr.freshchatChatBubbleLeft);
    this.cN = aq.j(ctx, R.attr.freshchatChatBubbleRight);
    // Integer division: a value of 1080 from p.ar gives 216, and so does 1083.
    this.cK = p.ar(ctx) / 5;
    Resources resources = this.context.getResources();
    this.cA = resources.getDrawable(R.drawable.freshchat_ic_message_status_sent);
    this.cz = resources.getDrawable(R.drawable.freshchat_ic_message_status_pending);
    this.cD = e(this.context);
    this.cF = resources.getString(R.string.freshchat_chat_deeplink);
    this.cE = resources.getString(R.string.freshchat_chat_deeplink_faq);
  }

  // Shows the participant's picture, or the configured fallback avatar.
  private void a(@NonNull d.a holder, @Nullable Participant participant) {
    try {
      ImageView avatarView = holder.ba();
      // Caches the layout's original avatar visibility before this method writes to it; a recycled
      // row already carries a visibility set for an earlier message, so reading it later would not
      // reflect the layout.
      if (this.fM == null) {
        this.fM = avatarView.getVisibility() == View.VISIBLE;
      }

      // If the layout hid the avatar, every agent row keeps it hidden and no image is loaded.
      if (!this.fM) {
        avatarView.setVisibility(View.GONE);
        return;
      }

      avatarView.setVisibility(View.VISIBLE);
      if (this.cO && participant != null && as.a(participant.getProfilePicUrl())) {
        // The request uses the view's current width and height and asks for a circular transform.
        FreshchatImageLoaderRequest request = (new FreshchatImageLoaderRequest.a(participant.getProfilePicUrl())).a(avatarView.getWidth(), avatarView.getHeight()).a(FreshchatImageLoaderRequest.TransformType.CIRCULAR).dM();
        FreshchatImageLoader loader = af.aw(this.context);
        // When af.aw gives no loader, nothing is loaded, and the return below still skips both
        // fallbacks.
        if (loader != null) {
          loader.load(request, avatarView);
        }
        return;
      }

      // A positive resource id from aq.a takes precedence over the cB drawable; if neither
      // applies, the ImageView keeps whatever image a recycled row left in it.
      if (this.cC > 0) {
        avatarView.setImageResource(this.cC);
        return;
      }

      if (this.cB != null) {
        avatarView.setImageDrawable(this.cB);
      }
    } catch (Exception ex) {
      q_2.a(ex);
    }
  }

  // Applies the text style of a text or unsupported fragment.
  private void a(boolean isUserMessage, @NonNull MessageFragment fragment, @NonNull View fragmentView) {
    int styleAttr;
    String textStyle;
    TextView textView;
    if (fragment.getFragmentType() == FragmentType.TEXT.asInt()) {
      textView = (TextView)fragmentView.findViewById(R.id.freshchat_text);
      if (isUserMessage) {
        textStyle = this.cG;
        styleAttr = R.attr.freshchatUserMessageTextStyle;
      } else {
        textStyle = this.cH;
        styleAttr = R.attr.freshchatTeamMemberMessageTextStyle;
      }
    } else {
      // Fragments that are neither text nor UnknownFragment leave textView null, so they get no
      // restyling.
      styleAttr = 0;
      textView = null;
      textStyle = null;
      if (fragment instanceof UnknownFragment) {
        textView = (TextView)fragmentView.findViewById(R.id.freshchat_unknown_fragment_text);
        if (isUserMessage) {
          textStyle = this.lo;
          styleAttr = R.attr.freshchatUnsupportedUserMessageTextStyle;
        } else {
          textStyle = this.ln;
          styleAttr = R.attr.freshchatUnsupportedTeamMemberMessageTextStyle;
        }
      }
    }

    if (textView != null) {
      // Applies the theme attribute first, then the string i.b returned for that same attribute in
      // the constructor.
      i.a(this.context, textView, styleAttr);
      i.a(this.context, textView, textStyle);
    }
  }

  private static String e(@NonNull Context context) {
    return context.getString(R.string.freshchat_default_agent_name);
  }

  // Icon for an upload state: 1 is sent, 0 is pending.
  @Nullable
  private Drawable g(int uploadState) {
    if (uploadState == 1) {
      return this.cA;
    } else {
      // Any other state returns null, which clears the icon when getView passes it to
      // setImageDrawable.
      return uploadState == 0 ? this.cz : null;
    }
  }

  @Nullable
  private Participant n(@NonNull String alias) {
    // Returns null when the alias fails as.a or the map fails k.d; otherwise returns the map
    // lookup, which is also null for an alias with no participant.
    return !as.a(alias) ? null : (!k.d(this.aN) ? null : (Participant)this.aN.get(alias));
  }

  public Message f(int position) {
    // Null for a null or empty list; otherwise List.get, which throws for a position outside the
    // list.
    return this.aM != null && this.aM.size() > 0 ? (Message)this.aM.get(position) : null;
  }

  @Override
  public int getCount() {
    return k.c(this.aM);
  }

  @Override
  public Object getItem(int position) {
    return this.f(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is the position, so it stays with the row slot rather than the message when messages
    // are inserted or removed.
    return (long)position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    try {
      Message message = this.f(position);
      long createdMillis = message.getCreatedMillis();
      message.isRead();
      d.a holder;
      // The row is inflated without attaching to parent, since the list adds the returned view
      // itself; the holder goes into the tag so recycled rows skip the findViewById lookups.
      if (convertView == null) {
        convertView = this.cr.inflate(R.layout.freshchat_listitem_message, parent, false);
        holder = new d.a(convertView);
        convertView.setTag(holder);
        // Reads the avatar visibility from a freshly inflated row, the only point where it is
        // still as the layout defined it.
        if (this.fM == null) {
          this.fM = holder.ba().getVisibility() == View.VISIBLE;
        }
      } else {
        holder = (d.a)convertView.getTag();
      }

      boolean isUserMessage = !message.isAgentMessage();
      String timeTextStyle;
      if (isUserMessage) {
        // 8388613 is Gravity.END, so user messages sit at the end side; agent rows use 8388611,
        // which is Gravity.START.
        holder.aX().setHorizontalGravity(8388613);
        Drawable bubble = aq.getDrawable(this.context, this.cN);
        if (bubble != null) {
          holder.aY().setBackground(bubble);
        }

        // User rows hide the avatar and name and show the upload icon, while agent rows hide that
        // icon, so a recycled row never keeps the other kind's state for these views.
        holder.ba().setVisibility(View.GONE);
        holder.bb().setVisibility(View.GONE);
        holder.bd().setVisibility(View.VISIBLE);
        holder.bd().setImageDrawable(this.g(message.getUploadState()));
        // cK goes in the first of the two values here and in the second for agent rows, keeping
        // the free margin opposite the bubble.
        i.a(this.context, holder.aX(), this.cK, 0);
        i.a(this.context, holder.bc(), R.attr.freshchatUserMessageTimeTextStyle);
        timeTextStyle = this.cI;
      } else {
        holder.aX().setHorizontalGravity(8388611);
        Drawable bubble = aq.getDrawable(this.context, this.cM);
        if (bubble != null) {
          holder.aY().setBackground(bubble);
        }

        // An unknown alias yields null, which leads to the fallback avatar and to the default name
        // cD.
        Participant participant = this.n(message.getMessageUserAlias());
        this.a(holder, participant);

        String name;
        // Example: with cO false, or with a participant whose name fails as.a, the name becomes
        // cD; if cD also fails as.a, the name view is hidden.
        if (this.cO && participant != null && as.a(participant.getName())) {
          name = participant.getName();
        } else {
          name = this.cD;
        }

        if (as.a(name)) {
          holder.bb().setVisibility(View.VISIBLE);
          holder.bb().setText(name);
        } else {
          holder.bb().setVisibility(View.GONE);
        }

        holder.bd().setVisibility(View.GONE);
        i.a(this.context, holder.aX(), 0, this.cK);
        i.a(this.context, holder.bc(), R.attr.freshchatTeamMemberMessageTimeTextStyle);
        timeTextStyle = this.cJ;
      }

      // The cached style string is applied after the attribute-based style set in either branch.
      i.a(this.context, holder.bc(), timeTextStyle);
      List<MessageFragment> fragments = message.getMessageFragments();
      holder.bc().setVisibility(View.VISIBLE);
      // Clears the fragment views of whatever message this recycled row showed before; without
      // this, fragments would pile up across messages.
      holder.aZ().removeAllViews();
      for (MessageFragment fragment : fragments) {
        // ak.a may return null for a fragment; such fragments are skipped and not styled.
        View fragmentView = this.cy.a(holder.aZ(), fragment);
        if (fragmentView != null) {
          this.a(isUserMessage, fragment, fragmentView);
          holder.aZ().addView(fragmentView);
        }
      }

      // Very small timestamps are treated as missing.
      if (createdMillis > 100L) {
        // A value of exactly 100 still counts as missing; 101 and above are formatted through n.i.
        String time = n.i(this.context, createdMillis);
        holder.bc().setText(time);
        holder.bc().setVisibility(View.VISIBLE);
      } else {
        holder.bc().setVisibility(View.GONE);
      }
    } catch (Exception ex) {
      // After an exception the row stays as far as binding got, and convertView is still returned,
      // which is null if inflation itself failed.
      q_2.a(ex);
    }

    return convertView;
  }

  // Holds the views of one message row.
  public static class a {
    private final RelativeLayout cU;

    private final RelativeLayout cT;

    private final LinearLayout cV;

    private final ImageView cW;

    private final ImageView cZ;

    private final TextView cY;

    private final TextView cX;

    public a(View view) {
      // Each lookup returns null if the inflated layout lacks that id, and the matching getter
      // then returns null.
      this.cT = (RelativeLayout)view.findViewById(R.id.freshchat_message_root);
      this.cU = (RelativeLayout)view.findViewById(R.id.freshchat_message_content_wrapper);
      this.cV = (LinearLayout)view.findViewById(R.id.freshchat_message_fragment_wrapper);
      this.cW = (ImageView)view.findViewById(R.id.freshchat_message_avatar);
      this.cX = (TextView)view.findViewById(R.id.freshchat_message_user_name);
      this.cY = (TextView)view.findViewById(R.id.freshchat_message_time);
      this.cZ = (ImageView)view.findViewById(R.id.freshchat_message_upload_status);
    }

    /**
     * aX returns the root cT and aY the content wrapper cU; getView applies gravity and the i.a
     * margin call to the root and the bubble background to the wrapper.
     */
    public RelativeLayout aX() {
      return this.cT;
    }

    public RelativeLayout aY() {
      return this.cU;
    }

    public LinearLayout aZ() {
      return this.cV;
    }

    public ImageView ba() {
      return this.cW;
    }

    public TextView bb() {
      return this.cX;
    }

    public TextView bc() {
      return this.cY;
    }

    public ImageView bd() {
      return this.cZ;
    }
  }
}
