/*
 * Lists the item kinds of the list adapters. Each bean below reports an entry's ordinal as its
 * itemType, so inserting, removing or reordering entries renumbers every later view type.
 */
package com.norbefen.model

/**
 * Item types used by the list adapters.
 */
enum class DataType {
    /**
     * Data is the type that DateStepBean, MotionBean and FitnessGoBean give themselves when built
     * from an entity.
     */
    Data,
    AD1,
    AD1_2,
    AD2,
    AD3,
    AD4,
    AD5,
    AD6,
    AD7,
    AD8,
    AD9,
    AD10,
    AD12,
    AD13,
    AD14,
    AD15,
    AD16,
    AD_VIDEO,
    More,
    More_Science,
    More_RADIUS0,
    ADD,
    Head,
    Data_NoImage,
    Data_NoImage_HasMedia,
    Data_Link,
    Data_Image,
    Data_Video,
    Data_Voice,
    Data_Recommend,
    Data_Recommend_1,
    Data_Recommend_NoImage,
    Data_Line_14,
    Data_Line_0_5,
    Data_Line_4,
    Data_Line_12,
    Data_Line_80,
    Data_ViewALL,
    Faq_List,
    Music_List,
    Sleep_Home_Music_List,//sleep模块中的 音乐列表
    Permission_List, //授权列表
    Custom_Header,
    Custom_Footer,
}
