package menu;

public interface OnMenuSelectListener {
}
