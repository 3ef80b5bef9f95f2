// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator...abs.IPagerIndicator): the mark drawn under the current tab;
// given the left/right edges of the titles and the pager position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPositionChanged(int[] titleLefts, int[] titleRights, int position, float positionOffset);
}
