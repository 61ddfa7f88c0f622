/*
 * Wraps one inflated instance of the activity_create_play layout and exposes 52 of its child views
 * as final fields, so callers reach them without their own findViewById calls. Objects come only
 * from bind. It can be called directly on an existing root view, or reached through the inflate
 * overloads, which inflate R.layout.activity_create_play and hand the root to bind. bind looks
 * each child up by its R.id in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the ID that was not found. Once
 * built, the binding holds no other state and never refreshes its references.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

/**
 * Holding a binding keeps strong references to the root and to every child view, so anything that
 * keeps the binding alive also keeps that whole view hierarchy alive. getRoot is the only
 * ViewBinding method it implements.
 */
public final class ActivityCreatePlayBinding implements ViewBinding {
    /**
     * The root passed to bind, narrowed to ConstraintLayout and kept private. It is reachable only
     * through getRoot and is not itself one of the looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found under R.id.cl_add_item, the first lookup in bind. A root that has none of the required
     * children therefore reports this ID in the exception.
     */
    @NonNull
    public final ConstraintLayout clAddItem;
    /**
     * Found under R.id.cl_address_info, the second lookup. The view with this ID must be a
     * ConstraintLayout or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clAddressInfo;
    /**
     * Found under R.id.cl_cost. Like every view field, it stays non-null for the binding's
     * lifetime: the field is final, and bind constructs only after a successful lookup.
     */
    @NonNull
    public final ConstraintLayout clCost;
    /**
     * Found under R.id.cl_cost_info, which is checked only after cl_cost was found.
     */
    @NonNull
    public final ConstraintLayout clCostInfo;
    /**
     * Found under R.id.cl_end_date. clEndDateTime and clEndTime come from their own IDs and
     * lookups, so each of the three must be present separately.
     */
    @NonNull
    public final ConstraintLayout clEndDate;
    /**
     * Found under R.id.cl_end_date_time. The binding records no parent or child relation between
     * this and other views; any nesting comes from the layout file alone.
     */
    @NonNull
    public final ConstraintLayout clEndDateTime;
    /**
     * Found under R.id.cl_end_time, the seventh lookup in bind.
     */
    @NonNull
    public final ConstraintLayout clEndTime;
    /**
     * Found under R.id.cl_free. The binding attaches no listeners, so any click handling on it is
     * set up by the code that holds the binding.
     */
    @NonNull
    public final ConstraintLayout clFree;
    /**
     * Found under R.id.cl_header. findChildViewById searches below the root, so the root view
     * itself cannot satisfy this or any other required ID.
     */
    @NonNull
    public final ConstraintLayout clHeader;
    /**
     * Found under R.id.cl_off_line. This ID has an underscore that iv_offline lacks, so the two
     * are separate resource IDs and each needs its own view in the layout.
     */
    @NonNull
    public final ConstraintLayout clOffLine;
    /**
     * Found under R.id.cl_online, checked right after cl_off_line.
     */
    @NonNull
    public final ConstraintLayout clOnline;
    /**
     * Found under R.id.cl_people_count, the twelfth lookup. etPeopleCount comes from a different
     * ID and is checked much later in the chain.
     */
    @NonNull
    public final ConstraintLayout clPeopleCount;
    /**
     * Found under R.id.cl_publish. tvPublish comes from another ID, so the layout must contain
     * both for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout clPublish;
    /**
     * Found under R.id.cl_start_date, the fourteenth lookup.
     */
    @NonNull
    public final ConstraintLayout clStartDate;
    /**
     * Found under R.id.cl_start_date_time. If bind fails on this ID, the fourteen lookups before
     * it all succeeded.
     */
    @NonNull
    public final ConstraintLayout clStartDateTime;
    /**
     * Found under R.id.cl_start_time, the sixteenth lookup.
     */
    @NonNull
    public final ConstraintLayout clStartTime;
    /**
     * Found under R.id.cl_title_info. The view there must be a ConstraintLayout, as with every
     * field of that type.
     */
    @NonNull
    public final ConstraintLayout clTitleInfo;
    /**
     * Found under R.id.cl_type_info, the last of the eighteen ConstraintLayout lookups before the
     * EditText lookups begin.
     */
    @NonNull
    public final ConstraintLayout clTypeInfo;
    /**
     * Found under R.id.et_address. The binding neither reads nor sets its text, so any input
     * handling lives in the caller.
     */
    @NonNull
    public final EditText etAddress;
    /**
     * Found under R.id.et_people_count. It must be an EditText or a subclass, because the
     * assignment in bind casts to EditText.
     */
    @NonNull
    public final EditText etPeopleCount;
    /**
     * Found under R.id.et_title, the last of the three EditText lookups and the twenty-first
     * overall.
     */
    @NonNull
    public final EditText etTitle;
    /**
     * Found under R.id.iv_add, the first of the eleven ImageView lookups and the twenty-second
     * overall.
     */
    @NonNull
    public final ImageView ivAdd;
    /**
     * Found under R.id.iv_back. The binding sets no image or listener on it.
     */
    @NonNull
    public final ImageView ivBack;
    /**
     * Found under R.id.iv_end_date_arrow. It must be an ImageView or a subclass, or bind throws
     * ClassCastException on its assignment.
     */
    @NonNull
    public final ImageView ivEndDateArrow;
    /**
     * Found under R.id.iv_end_time_arrow, checked right after iv_end_date_arrow.
     */
    @NonNull
    public final ImageView ivEndTimeArrow;
    /**
     * Found under R.id.iv_free. ivUnfree comes from its own ID, so both must exist in the layout.
     */
    @NonNull
    public final ImageView ivFree;
    /**
     * Found under R.id.iv_offline, which is a different ID from cl_off_line.
     */
    @NonNull
    public final ImageView ivOffline;
    /**
     * Found under R.id.iv_online, which is a different ID from cl_online.
     */
    @NonNull
    public final ImageView ivOnline;
    /**
     * Found under R.id.iv_start_date_arrow. Its lookup comes after the online and offline images,
     * following field declaration order.
     */
    @NonNull
    public final ImageView ivStartDateArrow;
    /**
     * Found under R.id.iv_start_time_arrow.
     */
    @NonNull
    public final ImageView ivStartTimeArrow;
    /**
     * Found under R.id.iv_sub. The binding only holds the reference; it changes no state on the
     * view.
     */
    @NonNull
    public final ImageView ivSub;
    /**
     * Found under R.id.iv_unfree, the last ImageView lookup and the thirty-second overall.
     */
    @NonNull
    public final ImageView ivUnfree;
    /**
     * Found under R.id.rv_date_detail, the thirty-third lookup. The binding sets no adapter or
     * layout manager, so the caller must attach both before the list can show any items.
     */
    @NonNull
    public final RecyclerView rvDateDetail;
    /**
     * Found under R.id.tv_add, the first of the seventeen TextView lookups and the thirty-fourth
     * overall.
     */
    @NonNull
    public final TextView tvAdd;
    /**
     * Found under R.id.tv_address_count. The binding writes no text to it, so any count shown
     * there is set by the caller.
     */
    @NonNull
    public final TextView tvAddressCount;
    /**
     * Found under R.id.tv_address_label. Any TextView subclass under this ID passes the cast in
     * bind.
     */
    @NonNull
    public final TextView tvAddressLabel;
    /**
     * Found under R.id.tv_cost_label.
     */
    @NonNull
    public final TextView tvCostLabel;
    /**
     * Found under R.id.tv_end_date. The binding leaves its text as the layout defines it until the
     * caller changes it.
     */
    @NonNull
    public final TextView tvEndDate;
    /**
     * Found under R.id.tv_end_date_label, checked right after tv_end_date.
     */
    @NonNull
    public final TextView tvEndDateLabel;
    /**
     * Found under R.id.tv_end_time.
     */
    @NonNull
    public final TextView tvEndTime;
    /**
     * Found under R.id.tv_end_time_label.
     */
    @NonNull
    public final TextView tvEndTimeLabel;
    /**
     * Found under R.id.tv_people_count_label.
     */
    @NonNull
    public final TextView tvPeopleCountLabel;
    /**
     * Found under R.id.tv_publish. This is distinct from clPublish, which comes from cl_publish.
     */
    @NonNull
    public final TextView tvPublish;
    /**
     * Found under R.id.tv_start_date.
     */
    @NonNull
    public final TextView tvStartDate;
    /**
     * Found under R.id.tv_start_date_label.
     */
    @NonNull
    public final TextView tvStartDateLabel;
    /**
     * Found under R.id.tv_start_time.
     */
    @NonNull
    public final TextView tvStartTime;
    /**
     * Found under R.id.tv_start_time_label.
     */
    @NonNull
    public final TextView tvStartTimeLabel;
    /**
     * Found under R.id.tv_text_count. As with the other text fields, the binding never updates it
     * after bind.
     */
    @NonNull
    public final TextView tvTextCount;
    /**
     * Found under R.id.tv_title_label.
     */
    @NonNull
    public final TextView tvTitleLabel;
    /**
     * Found under R.id.tv_type_label, the last TextView lookup and the fiftieth overall.
     */
    @NonNull
    public final TextView tvTypeLabel;
    /**
     * Found under R.id.v_end_date_time_div. It is declared as plain View, so any view class under
     * this ID passes the cast; only its absence can fail.
     */
    @NonNull
    public final View vEndDateTimeDiv;
    /**
     * Found under R.id.v_start_date_time_div, the fifty-second and final lookup in bind.
     */
    @NonNull
    public final View vStartDateTimeDiv;

    private ActivityCreatePlayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAddItem, @NonNull ConstraintLayout clAddressInfo, @NonNull ConstraintLayout clCost, @NonNull ConstraintLayout clCostInfo, @NonNull ConstraintLayout clEndDate, @NonNull ConstraintLayout clEndDateTime, @NonNull ConstraintLayout clEndTime, @NonNull ConstraintLayout clFree, @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clOffLine, @NonNull ConstraintLayout clOnline, @NonNull ConstraintLayout clPeopleCount, @NonNull ConstraintLayout clPublish, @NonNull ConstraintLayout clStartDate, @NonNull ConstraintLayout clStartDateTime, @NonNull ConstraintLayout clStartTime, @NonNull ConstraintLayout clTitleInfo, @NonNull ConstraintLayout clTypeInfo, @NonNull EditText etAddress, @NonNull EditText etPeopleCount, @NonNull EditText etTitle, @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivEndDateArrow, @NonNull ImageView ivEndTimeArrow, @NonNull ImageView ivFree, @NonNull ImageView ivOffline, @NonNull ImageView ivOnline, @NonNull ImageView ivStartDateArrow, @NonNull ImageView ivStartTimeArrow, @NonNull ImageView ivSub, @NonNull ImageView ivUnfree, @NonNull RecyclerView rvDateDetail, @NonNull TextView tvAdd, @NonNull TextView tvAddressCount, @NonNull TextView tvAddressLabel, @NonNull TextView tvCostLabel, @NonNull TextView tvEndDate, @NonNull TextView tvEndDateLabel, @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeLabel, @NonNull TextView tvPeopleCountLabel, @NonNull TextView tvPublish, @NonNull TextView tvStartDate, @NonNull TextView tvStartDateLabel, @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeLabel, @NonNull TextView tvTextCount, @NonNull TextView tvTitleLabel, @NonNull TextView tvTypeLabel, @NonNull View vEndDateTimeDiv, @NonNull View vStartDateTimeDiv) {
        // Each assignment only copies a reference; no view is changed, measured or attached here.
        this.rootView = rootView;
        this.clAddItem = clAddItem;
        this.clAddressInfo = clAddressInfo;
        this.clCost = clCost;
        this.clCostInfo = clCostInfo;
        this.clEndDate = clEndDate;
        this.clEndDateTime = clEndDateTime;
        this.clEndTime = clEndTime;
        this.clFree = clFree;
        this.clHeader = clHeader;
        this.clOffLine = clOffLine;
        this.clOnline = clOnline;
        this.clPeopleCount = clPeopleCount;
        this.clPublish = clPublish;
        this.clStartDate = clStartDate;
        this.clStartDateTime = clStartDateTime;
        this.clStartTime = clStartTime;
        this.clTitleInfo = clTitleInfo;
        this.clTypeInfo = clTypeInfo;
        this.etAddress = etAddress;
        this.etPeopleCount = etPeopleCount;
        this.etTitle = etTitle;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivEndDateArrow = ivEndDateArrow;
        this.ivEndTimeArrow = ivEndTimeArrow;
        this.ivFree = ivFree;
        this.ivOffline = ivOffline;
        this.ivOnline = ivOnline;
        this.ivStartDateArrow = ivStartDateArrow;
        this.ivStartTimeArrow = ivStartTimeArrow;
        this.ivSub = ivSub;
        this.ivUnfree = ivUnfree;
        this.rvDateDetail = rvDateDetail;
        this.tvAdd = tvAdd;
        this.tvAddressCount = tvAddressCount;
        this.tvAddressLabel = tvAddressLabel;
        this.tvCostLabel = tvCostLabel;
        this.tvEndDate = tvEndDate;
        this.tvEndDateLabel = tvEndDateLabel;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeLabel = tvEndTimeLabel;
        this.tvPeopleCountLabel = tvPeopleCountLabel;
        this.tvPublish = tvPublish;
        this.tvStartDate = tvStartDate;
        this.tvStartDateLabel = tvStartDateLabel;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.tvTextCount = tvTextCount;
        this.tvTitleLabel = tvTitleLabel;
        this.tvTypeLabel = tvTypeLabel;
        this.vEndDateTimeDiv = vEndDateTimeDiv;
        this.vStartDateTimeDiv = vStartDateTimeDiv;
    }

    /**
     * Returns the same object that was passed to bind, typed as ConstraintLayout. On the inflate
     * path this is the freshly inflated root, which is in a parent only if attachToParent was
     * true.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
     * parent. The caller must place it somewhere, for example through setContentView.
     */
    public static ActivityCreatePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it. The
     * attach step happens after inflation rather than inside the inflater, so bind always receives
     * the inflated root itself.
     */
    public static ActivityCreatePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams that suit parent without
        // adding the view yet. When parent is null, no such LayoutParams are generated.
        View root = inflater.inflate(R.layout.activity_create_play, parent, false);
        if (attachToParent) {
            // The root is added before bind runs. If bind then throws because a required view is
            // missing, the root stays attached to parent.
            parent.addView(root);
        }
        // bind, not inflate, decides whether the inflated layout is usable; a layout missing any
        // required ID fails at this call.
        return bind(root);
    }

    /**
     * Works on any root whose descendants carry the required IDs, not only on one produced by
     * inflate, so it can bind a view inflated elsewhere. The root must itself be a
     * ConstraintLayout, but that is checked only after all child lookups succeed.
     */
    @NonNull
    public static ActivityCreatePlayBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends up in the exception below.
        int id;
        // One shared variable is reassigned before each lookup, because the code after the nesting
        // can only read this single value when it builds the message.
        id = R.id.cl_add_item;
        // findChildViewById is generic, so the cast to ConstraintLayout happens on this
        // assignment. A view of another class under this ID throws ClassCastException here, not
        // the missing-view exception.
        ConstraintLayout clAddItem = ViewBindings.findChildViewById(rootView, id);
        // Each null check guards the rest of the chain. A null skips every later lookup and falls
        // straight through to the code after the nesting, with id still set.
        if (clAddItem != null) {
            id = R.id.cl_address_info;
            ConstraintLayout clAddressInfo = ViewBindings.findChildViewById(rootView, id);
            if (clAddressInfo != null) {
                id = R.id.cl_cost;
                ConstraintLayout clCost = ViewBindings.findChildViewById(rootView, id);
                if (clCost != null) {
                    id = R.id.cl_cost_info;
                    ConstraintLayout clCostInfo = ViewBindings.findChildViewById(rootView, id);
                    if (clCostInfo != null) {
                        id = R.id.cl_end_date;
                        ConstraintLayout clEndDate = ViewBindings.findChildViewById(rootView, id);
                        if (clEndDate != null) {
                            id = R.id.cl_end_date_time;
                            ConstraintLayout clEndDateTime = ViewBindings.findChildViewById(rootView, id);
                            if (clEndDateTime != null) {
                                id = R.id.cl_end_time;
                                ConstraintLayout clEndTime = ViewBindings.findChildViewById(rootView, id);
                                if (clEndTime != null) {
                                    id = R.id.cl_free;
                                    ConstraintLayout clFree = ViewBindings.findChildViewById(rootView, id);
                                    if (clFree != null) {
                                        id = R.id.cl_header;
                                        ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
                                        if (clHeader != null) {
                                            id = R.id.cl_off_line;
                                            ConstraintLayout clOffLine = ViewBindings.findChildViewById(rootView, id);
                                            if (clOffLine != null) {
                                                id = R.id.cl_online;
                                                ConstraintLayout clOnline = ViewBindings.findChildViewById(rootView, id);
                                                if (clOnline != null) {
                                                    id = R.id.cl_people_count;
                                                    ConstraintLayout clPeopleCount = ViewBindings.findChildViewById(rootView, id);
                                                    if (clPeopleCount != null) {
                                                        id = R.id.cl_publish;
                                                        ConstraintLayout clPublish = ViewBindings.findChildViewById(rootView, id);
                                                        if (clPublish != null) {
                                                            id = R.id.cl_start_date;
                                                            ConstraintLayout clStartDate = ViewBindings.findChildViewById(rootView, id);
                                                            if (clStartDate != null) {
                                                                id = R.id.cl_start_date_time;
                                                                ConstraintLayout clStartDateTime = ViewBindings.findChildViewById(rootView, id);
                                                                if (clStartDateTime != null) {
                                                                    id = R.id.cl_start_time;
                                                                    ConstraintLayout clStartTime = ViewBindings.findChildViewById(rootView, id);
                                                                    if (clStartTime != null) {
                                                                        id = R.id.cl_title_info;
                                                                        ConstraintLayout clTitleInfo = ViewBindings.findChildViewById(rootView, id);
                                                                        if (clTitleInfo != null) {
                                                                            id = R.id.cl_type_info;
                                                                            ConstraintLayout clTypeInfo = ViewBindings.findChildViewById(rootView, id);
                                                                            if (clTypeInfo != null) {
                                                                                // The eighteen ConstraintLayout lookups are done;
                                                                                // from here the chain checks the EditText fields,
                                                                                // then the ImageView, RecyclerView, TextView and
                                                                                // View fields, in declaration order.
                                                                                id = R.id.et_address;
                                                                                EditText etAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                if (etAddress != null) {
                                                                                    id = R.id.et_people_count;
                                                                                    EditText etPeopleCount = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (etPeopleCount != null) {
                                                                                        id = R.id.et_title;
                                                                                        EditText etTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (etTitle != null) {
                                                                                            id = R.id.iv_add;
                                                                                            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivAdd != null) {
                                                                                                id = R.id.iv_back;
                                                                                                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivBack != null) {
                                                                                                    id = R.id.iv_end_date_arrow;
                                                                                                    ImageView ivEndDateArrow = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivEndDateArrow != null) {
                                                                                                        id = R.id.iv_end_time_arrow;
                                                                                                        ImageView ivEndTimeArrow = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivEndTimeArrow != null) {
                                                                                                            id = R.id.iv_free;
                                                                                                            ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivFree != null) {
                                                                                                                id = R.id.iv_offline;
                                                                                                                ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (ivOffline != null) {
                                                                                                                    id = R.id.iv_online;
                                                                                                                    ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (ivOnline != null) {
                                                                                                                        id = R.id.iv_start_date_arrow;
                                                                                                                        ImageView ivStartDateArrow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (ivStartDateArrow != null) {
                                                                                                                            id = R.id.iv_start_time_arrow;
                                                                                                                            ImageView ivStartTimeArrow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (ivStartTimeArrow != null) {
                                                                                                                                id = R.id.iv_sub;
                                                                                                                                ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (ivSub != null) {
                                                                                                                                    id = R.id.iv_unfree;
                                                                                                                                    ImageView ivUnfree = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (ivUnfree != null) {
                                                                                                                                        id = R.id.rv_date_detail;
                                                                                                                                        // The RecyclerView is found like any other child,
                                                                                                                                        // and bind leaves it unconfigured.
                                                                                                                                        RecyclerView rvDateDetail = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (rvDateDetail != null) {
                                                                                                                                            id = R.id.tv_add;
                                                                                                                                            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvAdd != null) {
                                                                                                                                                id = R.id.tv_address_count;
                                                                                                                                                TextView tvAddressCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvAddressCount != null) {
                                                                                                                                                    id = R.id.tv_address_label;
                                                                                                                                                    TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvAddressLabel != null) {
                                                                                                                                                        id = R.id.tv_cost_label;
                                                                                                                                                        TextView tvCostLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvCostLabel != null) {
                                                                                                                                                            id = R.id.tv_end_date;
                                                                                                                                                            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvEndDate != null) {
                                                                                                                                                                id = R.id.tv_end_date_label;
                                                                                                                                                                TextView tvEndDateLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvEndDateLabel != null) {
                                                                                                                                                                    id = R.id.tv_end_time;
                                                                                                                                                                    TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvEndTime != null) {
                                                                                                                                                                        id = R.id.tv_end_time_label;
                                                                                                                                                                        TextView tvEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvEndTimeLabel != null) {
                                                                                                                                                                            id = R.id.tv_people_count_label;
                                                                                                                                                                            TextView tvPeopleCountLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvPeopleCountLabel != null) {
                                                                                                                                                                                id = R.id.tv_publish;
                                                                                                                                                                                TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvPublish != null) {
                                                                                                                                                                                    id = R.id.tv_start_date;
                                                                                                                                                                                    TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvStartDate != null) {
                                                                                                                                                                                        id = R.id.tv_start_date_label;
                                                                                                                                                                                        TextView tvStartDateLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvStartDateLabel != null) {
                                                                                                                                                                                            id = R.id.tv_start_time;
                                                                                                                                                                                            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvStartTime != null) {
                                                                                                                                                                                                id = R.id.tv_start_time_label;
                                                                                                                                                                                                TextView tvStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvStartTimeLabel != null) {
                                                                                                                                                                                                    id = R.id.tv_text_count;
                                                                                                                                                                                                    TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvTextCount != null) {
                                                                                                                                                                                                        id = R.id.tv_title_label;
                                                                                                                                                                                                        TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvTitleLabel != null) {
                                                                                                                                                                                                            id = R.id.tv_type_label;
                                                                                                                                                                                                            TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvTypeLabel != null) {
                                                                                                                                                                                                                id = R.id.v_end_date_time_div;
                                                                                                                                                                                                                // Declared as plain View, so neither this lookup nor
                                                                                                                                                                                                                // the next can fail on a cast, only on a missing ID.
                                                                                                                                                                                                                View vEndDateTimeDiv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (vEndDateTimeDiv != null) {
                                                                                                                                                                                                                    id = R.id.v_start_date_time_div;
                                                                                                                                                                                                                    View vStartDateTimeDiv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (vStartDateTimeDiv != null) {
                                                                                                                                                                                                                        // Reached only when all 52 lookups returned
                                                                                                                                                                                                                        // non-null. The cast of rootView to ConstraintLayout
                                                                                                                                                                                                                        // is the only check bind makes on the root itself. A
                                                                                                                                                                                                                        // root of another class throws ClassCastException
                                                                                                                                                                                                                        // here, even though every child was found.
                                                                                                                                                                                                                        return new ActivityCreatePlayBinding((ConstraintLayout) rootView, clAddItem, clAddressInfo, clCost, clCostInfo, clEndDate, clEndDateTime, clEndTime, clFree, clHeader, clOffLine, clOnline, clPeopleCount, clPublish, clStartDate, clStartDateTime, clStartTime, clTitleInfo, clTypeInfo, etAddress, etPeopleCount, etTitle, ivAdd, ivBack, ivEndDateArrow, ivEndTimeArrow, ivFree, ivOffline, ivOnline, ivStartDateArrow, ivStartTimeArrow, ivSub, ivUnfree, rvDateDetail, tvAdd, tvAddressCount, tvAddressLabel, tvCostLabel, tvEndDate, tvEndDateLabel, tvEndTime, tvEndTimeLabel, tvPeopleCountLabel, tvPublish, tvStartDate, tvStartDateLabel, tvStartTime, tvStartTimeLabel, tvTextCount, tvTitleLabel, tvTypeLabel, vEndDateTimeDiv, vStartDateTimeDiv);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into its full resource name, made of package, type
        // and entry. For example, if only the tv_publish lookup returned null, id still holds
        // R.id.tv_publish and the message ends in id/tv_publish.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind or inflate never receive a
        // partly filled binding; they either get every view or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
