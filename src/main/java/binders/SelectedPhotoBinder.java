package binders;

/**
 * What PhotoAdapter calls back to; SelectedPhotoCallback implements it for SelectedPhotoActivity.
 */
public interface SelectedPhotoBinder {
}
