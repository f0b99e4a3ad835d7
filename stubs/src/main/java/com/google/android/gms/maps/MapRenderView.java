// Part of the Google Maps stand-in: the view of SupportMapFragment. Draws the map type's ground
// colour, the polylines and the markers in Web Mercator around the camera, and turns a tap into
// an OnMapClickListener call with the tapped position.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.RoundCap;

final class MapRenderView extends View {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    MapRenderView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
    }

    /** Size of the whole world in pixels at the camera's zoom (256 dp tiles). */
    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
    }

    private static double worldX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double worldY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private float screenX(LatLng p) {
        return (float) ((worldX(p) - worldX(map.getCameraPosition().target)) * worldSize() + getWidth() / 2.0);
    }

    private float screenY(LatLng p) {
        return (float) ((worldY(p) - worldY(map.getCameraPosition().target)) * worldSize() + getHeight() / 2.0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (map.getMapType()) {
            case GoogleMap.MAP_TYPE_NORMAL:
                canvas.drawColor(Color.rgb(236, 232, 223));
                break;
            case GoogleMap.MAP_TYPE_SATELLITE:
            case GoogleMap.MAP_TYPE_HYBRID:
                canvas.drawColor(Color.rgb(58, 74, 52));
                break;
            case GoogleMap.MAP_TYPE_TERRAIN:
                canvas.drawColor(Color.rgb(214, 226, 196));
                break;
            default:
                canvas.drawColor(Color.WHITE);
        }
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            Path path = new Path();
            for (int i = 0; i < line.getPoints().size(); i++) {
                LatLng p = line.getPoints().get(i);
                if (i == 0) {
                    path.moveTo(screenX(p), screenY(p));
                } else {
                    path.lineTo(screenX(p), screenY(p));
                }
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            paint.setStrokeJoin(line.getJointType() == JointType.ROUND ? Paint.Join.ROUND : Paint.Join.MITER);
            paint.setStrokeCap(line.getStartCap() instanceof RoundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            float x = screenX(marker.getPosition());
            float y = screenY(marker.getPosition());
            float top = y;
            if (marker.getIcon() != null) {
                Bitmap icon = marker.getIcon().getBitmap();
                float left = x - marker.getAnchorU() * icon.getWidth();
                top = y - marker.getAnchorV() * icon.getHeight();
                canvas.drawBitmap(icon, left, top, paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, 12 * getResources().getDisplayMetrics().density, paint);
            }
            if (marker.isInfoWindowShown() && marker.getTitle() != null && !marker.getTitle().isEmpty()) {
                paint.setColor(Color.BLACK);
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(marker.getTitle(), x, top - paint.descent(), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map.onMapClickListener != null) {
            CameraPosition camera = map.getCameraPosition();
            double wx = worldX(camera.target) + (event.getX() - getWidth() / 2.0) / worldSize();
            double wy = worldY(camera.target) + (event.getY() - getHeight() / 2.0) / worldSize();
            double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
            map.onMapClickListener.onMapClick(new LatLng(latitude, wx * 360 - 180));
        }
        return true;
    }
}
