package app.entities;

public class MotionEntity {
}
