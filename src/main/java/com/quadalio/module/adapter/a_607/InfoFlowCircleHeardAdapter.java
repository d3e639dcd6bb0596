/*
 * Overrides bind to inflate ItemCircleInfoBinding into the base class's container only once and to
 * cache the binding in the container's tag, so later binds only refresh images, text, visibility
 * and listeners. Members go to a horizontal nested RecyclerView whose MemberAdapter keeps its own
 * copy of the list. Each avatar and the other-branches button start activities whose classes
 * Router resolves from QfRouterClass keys.
 */
package com.quadalio.module.adapter.a_607;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.databinding.ItemCircleInfoBinding;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.quadalio.module.base.ModuleContentAdapter;

import java.util.ArrayList;
import java.util.List;

import app.router.Router;

/**
 * 圈子头部模块（607）：支部的图、名称、成员数和介绍（可展开），成员头像一排（点头像打开他的主页），
 * “其他支部”打开支部列表。
 */
public class InfoFlowCircleHeardAdapter extends ModuleContentAdapter<InfoFlowCircleEntity> {

    public InfoFlowCircleHeardAdapter(android.content.Context context, InfoFlowCircleEntity entity) {
        super(context, entity);
    }

    @Override
    protected void bind(LinearLayout container, Object data) {
        ItemCircleInfoBinding binding;
        // A binding in the tag means this container was already inflated for this layout; anything
        // else, including null, triggers a fresh inflate that also clears old children and
        // padding.
        if (container.getTag() instanceof ItemCircleInfoBinding) {
            binding = (ItemCircleInfoBinding) container.getTag();
        } else {
            container.removeAllViews();
            container.setPadding(0, 0, 0, 0);
            binding = ItemCircleInfoBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
            binding.rvMember.setLayoutManager(new LinearLayoutManager(container.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvMember.setAdapter(new MemberAdapter());
            container.setTag(binding);
        }
        // The data must be an InfoFlowCircleEntity, and any other type fails this cast.
        final InfoFlowCircleEntity circle = (InfoFlowCircleEntity) data;
        loadImage(binding.bgIcon, circle.getCover());
        loadImage(binding.headIcon, circle.getCover());
        binding.tvTitle.setText(circle.getTitle());
        binding.tvYueshu.setText(mContext.getString(R.string.circle_member_num, circle.getMember_num()));
        binding.expandtextview.setText(circle.getDesc());
        // TextUtils.isEmpty treats null as empty, so a missing description hides the view as well.
        binding.expandtextview.setVisibility(TextUtils.isEmpty(circle.getDesc()) ? View.GONE : View.VISIBLE);
        ((MemberAdapter) binding.rvMember.getAdapter()).setMembers(circle.getMembers());
        // Router resolves the target class inside the click handler, so the lookup happens on each
        // tap rather than at bind time.
        binding.otherZhibu.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), Router.getActivityClass(QfRouterClass.OtherZhibuActivity))));
    }

    /** the members' avatars in a row */
    static class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter owns this copy, so the entity's list reaches it only through setMembers on
         * the next bind.
         */
        private final List<InfoFlowCircleEntity.Member> members = new ArrayList<>();

        /**
         * A null list just empties the row, and notifyDataSetChanged then redraws every avatar.
         */
        void setMembers(List<InfoFlowCircleEntity.Member> list) {
            members.clear();
            if (list != null) {
                members.addAll(list);
            }
            notifyDataSetChanged();
        }

        /**
         * Each avatar is a plain 32dp square ImageView with an 8dp end margin. This static nested
         * class reaches dp and loadImage without an outer instance, so both are static helpers the
         * outer class inherits.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView avatar = new ImageView(parent.getContext());
            int size = dp(parent.getContext(), 32);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
            lp.setMarginEnd(dp(parent.getContext(), 8));
            avatar.setLayoutParams(lp);
            // RecyclerView.ViewHolder is abstract, which is why an empty anonymous subclass is
            // needed.
            return new RecyclerView.ViewHolder(avatar) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final InfoFlowCircleEntity.Member member = members.get(position);
            ImageView avatar = (ImageView) holder.itemView;
            loadImage(avatar, member.getAvatar());
            avatar.setContentDescription(member.getUsername());
            // The lambda captures the member bound now, so a recycled avatar gets a listener for
            // its new user; the id is concatenated into a string, so 42 becomes "42".
            avatar.setOnClickListener(v -> v.getContext().startActivity(
                    new Intent(v.getContext(), Router.getActivityClass(QfRouterClass.PersonHomeActivity)).putExtra("uid", "" + member.getUser_id())));
        }

        @Override
        public int getItemCount() {
            return members.size();
        }
    }
}
