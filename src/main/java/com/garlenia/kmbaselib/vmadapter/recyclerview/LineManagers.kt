/*
 * Offers a set of ready-made RecyclerView divider styles, each wrapped as a LineManagerFactory:
 * the caller hands over a RecyclerView and gets back an ItemDecoration. Each companion function
 * only returns a new anonymous factory. Sizes, margins and colors are worked out later, when
 * create runs, through DisplayUtil.dip2px, getDp and ContextCompat.getColor against
 * Utils.getContext(). Behind the factories sit three kinds of decoration: DividerLine with a
 * LineDrawMode, the flexible-divider library's horizontal and vertical builders, and the two grid
 * decorations. Nothing is cached, so each create call gives a new, separate decoration, and one
 * factory can serve several lists.
 */
package com.garlenia.kmbaselib.vmadapter.recyclerview

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.kmbaselib.R
import com.garlenia.kmbaselib.ext.getDp
import com.garlenia.kmbaselib.utils.DisplayUtil
import com.garlenia.kmbaselib.utils.Utils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

/**
 * Holds no state of its own; every entry point lives in the companion object.
 */
class LineManagers {

    /**
     * Building the decoration waits until a RecyclerView exists, so the builders can take that
     * view's context.
     */
    interface LineManagerFactory {
        /**
         * Called once per attachment; the result is expected to be added to the same RecyclerView
         * that was passed in.
         */
        fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration
    }

    companion object {

        @JvmStatic
        fun vertical(dividerSize: Int): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // dividerSize is turned into a Float for DisplayUtil.dip2px, which is called
                    // with Utils.getContext(). DividerLine itself gets the list's own context plus
                    // the VERTICAL mode.
                    return DividerLine(
                            recyclerView.context,
                            DisplayUtil.dip2px(Utils.getContext(), dividerSize.toFloat()),
                            DividerLine.LineDrawMode.VERTICAL)
                }
            }
        }

        @JvmStatic
        fun horizontal(dividerSize: Int): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Same as the sized vertical factory, but with the HORIZONTAL draw mode.
                    return DividerLine(
                            recyclerView.context,
                            DisplayUtil.dip2px(Utils.getContext(), dividerSize.toFloat()),
                            DividerLine.LineDrawMode.HORIZONTAL)
                }
            }
        }

        @JvmStatic
        fun vertical(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // With no size argument, the two-argument DividerLine constructor decides the
                    // thickness.
                    return DividerLine(recyclerView.context, DividerLine.LineDrawMode.VERTICAL)
                }
            }
        }

        @JvmStatic
        fun horizontal(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Horizontal counterpart of the no-argument vertical factory; the thickness is
                    // again left to DividerLine.
                    return DividerLine(recyclerView.context, DividerLine.LineDrawMode.HORIZONTAL)
                }
            }
        }

        /**
         * height and both margins go through dip2px, but color goes through
         * ContextCompat.getColor, so it must be a color resource id such as R.color.x and not a
         * color value that is already resolved.
         */
        @JvmStatic
        fun horizontal(
            height: Float, marginLeft: Float, marginRight: Float, color: Int
        ): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // In the horizontal builder, margin(left, right) insets the line from the
                    // list's left and right edges, so the line spans the row width minus both
                    // insets.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), color))
                            .size(DisplayUtil.dip2px(Utils.getContext(), height))
                            .margin(
                                    DisplayUtil.dip2px(Utils.getContext(), marginLeft),
                                    DisplayUtil.dip2px(Utils
                                            .getContext(), marginRight))
                            .build()
                }
            }
        }

        // 底部分割线，左边带96dp margin
        @JvmStatic
        fun filmCommonhorizontal(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // size(1) is passed without dip2px, so the line stays one pixel thick on every
                    // screen density; only the left inset of 96 is converted, and the right inset
                    // is 0.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_viewline))
                            .size(1)
                            .margin(DisplayUtil.dip2px(Utils.getContext(), 96f), 0)
                            .build()
                }
            }
        }

        @JvmStatic
        fun horizontal10trans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // showLastDivider also draws the 10-unit color_trans strip under the final
                    // item, so the last row gets the same gap as the rows between.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_trans))
                            .size(DisplayUtil.dip2px(Utils.getContext(), 10F))
                            .showLastDivider()
                            .build()
                }
            }
        }

        // 透明底部分割线，15dp分割线，最后一个带分割线
        @JvmStatic
        fun horizontal15trans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Same as horizontal10trans with 15 in place of 10, and it also keeps the
                    // strip after the last item.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_trans))
                            .size(DisplayUtil.dip2px(Utils.getContext(), 15F))
                            .showLastDivider()
                            .build()
                }
            }
        }

        // 透明垂直间距分割线
        @JvmStatic
        fun verticaltrans(dpvalue: Float): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // The vertical builder places dividers between items that sit side by side, so
                    // size sets the gap's width; dpvalue goes to dip2px as given, and fractions
                    // are allowed.
                    return VerticalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_trans))
                            .size(DisplayUtil.dip2px(Utils.getContext(), dpvalue))
                            .showLastDivider()
                            .build()
                }
            }
        }

        // 底部分割线，左右各带15dp margin
        @JvmStatic
        fun horizontalmagin15(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // A one-pixel color_viewline line with equal converted insets of 15 on each
                    // side.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_viewline))
                            .size(1)
                            .margin(DisplayUtil.dip2px(Utils.getContext(), 15F),
                                    DisplayUtil.dip2px(Utils.getContext(), 15F))
                            .build()
                }
            }
        }

        // 透明垂直分割线，4.5dp
        @JvmStatic
        fun vertical4_5trans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // 4.5f shows that the converted value may come from a fractional input; unlike
                    // verticaltrans, no divider follows the last item.
                    return VerticalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_trans))
                            .size(DisplayUtil.dip2px(Utils.getContext(), 4.5f))
                            .build()
                }
            }
        }

        // 透明垂直分割线，10dp
        @JvmStatic
        fun vertical10trans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Same as vertical4_5trans with a width of 10, again with no divider after the
                    // last item.
                    return VerticalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_trans))
                            .size(DisplayUtil.dip2px(Utils.getContext(), 10F))
                            .build()
                }
            }
        }

        // 底部分割线，左边带0dp margin
        @JvmStatic
        fun horizontalmagin0(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // There is no margin call, so the one-pixel line runs the full width of the
                    // row.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_viewline))
                            .size(1)
                            .build()
                }
            }
        }

        // 底部分割线，左右各带6dp margin
        @JvmStatic
        fun horizontalmagin6(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Margins come from getDp(6), not from DisplayUtil.dip2px, so the conversion
                    // follows whatever getDp does; the size is still a raw 1.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_viewline))
                            .size(1)
                            .margin(getDp(6), getDp(6))
                            .build()
                }
            }
        }

        // 底部分割线，左右各带10dp margin
        @JvmStatic
        fun horizontalmagin10(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Same as horizontalmagin6 with getDp(10) on both sides.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_viewline))
                            .size(1)
                            .margin(getDp(10), getDp(10))
                            .build()
                }
            }
        }

        // 透明底部分割线，20dp
        @JvmStatic
        fun horizontal20trans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // A transparent-style 20-unit gap between rows; without showLastDivider,
                    // nothing is added below the final item.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_trans))
                            .size(DisplayUtil.dip2px(Utils.getContext(), 20F))
                            .build()
                }
            }
        }

        // 透明底部分割线，8dp
        @JvmStatic
        fun horizontal8trans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Same pattern with 8; no divider after the last item.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_trans))
                            .size(DisplayUtil.dip2px(Utils.getContext(), 8F))
                            .build()
                }
            }
        }



        // 透明底部分割线，1dp
        @JvmStatic
        fun horizontaltrans(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Unlike the one-pixel lines above, this thickness of 1 is passed through
                    // dip2px, so the pixel count grows with screen density.
                    return HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .color(ContextCompat.getColor(Utils.getContext(), R.color.color_trans))
                            .size(DisplayUtil.dip2px(Utils.getContext(), 1F) )
                            .build()
                }
            }
        }

        // 网格分割线，颜色为 color_img_red
        @JvmStatic
        fun gridDivider(dividerSize: Int): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // GridDividerItemDecoration takes only the converted size and an
                    // already-resolved color int, with no context; the color comes from
                    // R.color.color_img_red.
                    return GridDividerItemDecoration(
                            DisplayUtil.dip2px(Utils.getContext(), dividerSize.toFloat()),
                            ContextCompat.getColor(Utils.getContext(), R.color.color_img_red)
                    )
                }
            }
        }

        @JvmStatic
        fun gridTransDivider(dividerSize: Int): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Same grid decoration and size conversion, but with the color_trans color.
                    return  GridDividerItemDecoration(
                            DisplayUtil.dip2px(Utils.getContext(), dividerSize.toFloat()),
                            ContextCompat.getColor(Utils.getContext(), R.color.color_trans)
                    )
                }
            }
        }

        @JvmStatic
        fun gridGroupDivider(dividerSize: Int): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // Takes the same arguments as gridTransDivider, size and color_trans, but
                    // builds a GridGroupDividerItemDecoration instead.
                    return GridGroupDividerItemDecoration(
                            DisplayUtil.dip2px(Utils.getContext(), dividerSize.toFloat()),
                            ContextCompat.getColor(Utils.getContext(), R.color.color_trans)
                    )
                }
            }
        }

        @JvmStatic
        fun both(dividerSize: Int): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // BOTH is the third LineDrawMode, given the same converted size as the
                    // vertical and horizontal DividerLine factories.
                    return DividerLine(
                            recyclerView.context,
                            DisplayUtil.dip2px(Utils.getContext(), dividerSize.toFloat()),
                            DividerLine.LineDrawMode.BOTH)
                }
            }
        }

        @JvmStatic
        fun both(): LineManagerFactory {
            return object : LineManagerFactory {
                override fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration {
                    // The no-argument BOTH variant, which leaves the thickness to DividerLine's
                    // default constructor like vertical() and horizontal().
                    return DividerLine(recyclerView.context, DividerLine.LineDrawMode.BOTH)
                }
            }
        }
    }
}
