/*
 * Draws two rectangles cut from a shared frame texture (the upper and lower part) over an optional
 * background image, using OpenGL ES calls made on the thread that owns the GL context. initialize
 * must run first: it creates the background texture, two buffer/vertex-array pairs and the
 * background shader. setLayout stores rectangles under stateLock and raises needsUpdate. The next
 * draw consumes that flag, rebuilding vertex data and the video shader. Each draw clears the
 * screen, then, while holding renderLock, has loadMedia decode and draw the background, and
 * finally blends the screen rectangles on top.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLUtils;

import com.alneren.ds.ui.emulator.EmulatorActivity;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.math.MathKt;

public final class ScreenRenderer implements Renderable {
   public final EmulatorActivity activity;
   /**
    * Raised by initialize and setLayout and cleared by draw after rebuildGeometry; the shown code
    * touches it only under stateLock.
    */
   public boolean needsUpdate;
   /**
    * When true, the next loadMedia call tries once to decode mediaSource's image into textureId;
    * the flag is cleared after that attempt whether or not it succeeded.
    */
   public boolean pendingLoad;
   public ShaderProgram videoShader;
   /**
    * Texture for the background image only; the screen rectangles sample frame.textureId instead.
    */
   public int textureId;
   public int vertexArray;
   public int vertexBuffer;
   /**
    * Number of vertices in vertexBuffer at 5 floats each, as drawn by draw.
    */
   public int vertexCount;
   /**
    * Set once a bitmap has been uploaded; until then loadMedia draws no background.
    */
   public boolean textureReady;
   /**
    * Pixel size of the drawing surface, used to map ScreenRect pixels to clip space, to bound the
    * decode size and to get the view's aspect ratio.
    */
   public float viewWidth;
   public float viewHeight;
   /**
    * Size of the last uploaded bitmap after sampling, not of the source image.
    */
   public int mediaWidth;
   public int mediaHeight;
   public ShaderProgram backgroundShader;
   public int backgroundVertexArray;
   public int backgroundBuffer;
   /**
    * Raised after each upload so that the background quad is recomputed for the new image's aspect
    * ratio.
    */
   public boolean geometryDirty;
   public MediaSource mediaSource;
   public ScaleSettings settings;
   public ScreenRect primaryRect;
   public ScreenRect secondaryRect;
   /**
    * Written into every vertex of the matching rectangle as its depth attribute.
    */
   public float primaryDepth = 1.0F;
   public float secondaryDepth = 1.0F;
   /**
    * When true, the secondary rectangle is drawn last, over the primary, instead of the other way
    * round.
    */
   public boolean swapRects;
   /**
    * stateLock guards the layout fields and needsUpdate; renderLock is held around loadMedia.
    */
   public final Object stateLock = new Object();
   public final Object renderLock = new Object();

   public ScreenRenderer(EmulatorActivity activity) {
      this.activity = activity;
   }

   public final void initialize() {
      // Clears to opaque black, which is what shows wherever neither the background nor a screen
      // covers the view.
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
      GLES20.glDisable(GLES20.GL_CULL_FACE);
      int[] textures = new int[1];
      GLES20.glGenTextures(textures.length, textures, 0);
      this.textureId = textures[0];
      // Clamping and linear filtering set here apply to the background texture; the frame texture
      // gets its filter per draw.
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
      // Element 0 of each pair holds the screen rectangles and element 1 holds the background
      // quad.
      int[] buffers = new int[2];
      int[] vertexArrays = new int[2];
      GLES20.glGenBuffers(buffers.length, buffers, 0);
      GLES30.glGenVertexArrays(vertexArrays.length, vertexArrays, 0);
      this.vertexBuffer = buffers[0];
      this.vertexArray = vertexArrays[0];
      this.backgroundBuffer = buffers[1];
      this.backgroundVertexArray = vertexArrays[1];
      this.backgroundShader = ShaderFactory.create(ShaderType.BACKGROUND);
      // Raising needsUpdate makes the first draw build the geometry and create videoShader, which
      // stays null until then.
      synchronized (this.stateLock) {
         this.needsUpdate = true;
      }
   }

   public final void draw(ScreenFrame frame) {
      synchronized (this.stateLock) {
         // The rebuild runs under stateLock so that setLayout on another thread cannot change the
         // rectangles halfway through.
         if (this.needsUpdate) {
            this.rebuildGeometry();
            this.needsUpdate = false;
         }
      }

      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
      // Without a ready frame, only the clear happens: neither the background nor the screens are
      // drawn.
      if (frame.ready) {
         synchronized (this.renderLock) {
            // The background is drawn first, so the screen rectangles composite over it.
            this.loadMedia();
         }

         ShaderProgram shader = this.videoShader;
         if (shader != null) {
            // With depth testing off, draw order alone decides overlap, and source-alpha blending
            // lets transparent screen pixels show what lies beneath.
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            GLES30.glBindVertexArray(this.vertexArray);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);
            GLES20.glUseProgram(shader.program);
            GLES20.glEnableVertexAttribArray(shader.texCoordAttribute);
            GLES20.glEnableVertexAttribArray(shader.positionAttribute);
            int depthAttribute = shader.depthAttribute;
            if (depthAttribute != -1) {
               GLES20.glEnableVertexAttribArray(depthAttribute);
            }

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            // The frame texture's filter comes from the current shader and is reapplied on every
            // draw, since the shader can change on each rebuild.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frame.textureId);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, shader.textureFilter);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, shader.textureFilter);
            // Each vertex is 5 floats (20 bytes): position at offset 0, texture coordinate at 8
            // and depth at 16, matching the layout from buildQuadVertices.
            GLES20.glVertexAttribPointer(shader.positionAttribute, 2, GLES20.GL_FLOAT, false, 20, 0);
            GLES20.glVertexAttribPointer(shader.texCoordAttribute, 2, GLES20.GL_FLOAT, false, 20, 8);
            GLES20.glVertexAttribPointer(shader.depthAttribute, 1, GLES20.GL_FLOAT, false, 20, 16);
            GLES20.glUniform1i(shader.textureUniform, 0);
            // Draws two triangles per rectangle: 6 vertices for one rectangle, 12 for both.
            GLES20.glDrawArrays(4, 0, this.vertexCount);
            GLES30.glBindVertexArray(0);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
         }
      }

   }

   public final void rebuildGeometry() {
      // Texture coordinates of the upper and lower screen inside the shared frame texture.
      float[] primaryTexCoords = new float[]{0.0F, 0.4974093F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.4974093F, 1.0F, 0.0F, 1.0F, 0.4974093F};
      float[] secondaryTexCoords = new float[]{0.0F, 1.0F, 0.0F, 0.50259066F, 1.0F, 0.50259066F, 0.0F, 1.0F, 1.0F, 0.50259066F, 1.0F, 1.0F};
      Pair<float[], float[]> pair;
      // The pair's first element is the rectangle meant to end up on top; with swapRects false
      // that is the primary. A missing rectangle leaves null.
      if (this.swapRects) {
         ScreenRect secondary = this.secondaryRect;
         float[] secondaryVertices = secondary != null ? this.buildQuadVertices(secondary, secondaryTexCoords, this.secondaryDepth) : null;
         ScreenRect primary = this.primaryRect;
         float[] primaryVertices = primary != null ? this.buildQuadVertices(primary, primaryTexCoords, this.primaryDepth) : null;
         pair = new Pair<>(secondaryVertices, primaryVertices);
      } else {
         ScreenRect primary = this.primaryRect;
         float[] primaryVertices = primary != null ? this.buildQuadVertices(primary, primaryTexCoords, this.primaryDepth) : null;
         ScreenRect secondary = this.secondaryRect;
         float[] secondaryVertices = secondary != null ? this.buildQuadVertices(secondary, secondaryTexCoords, this.secondaryDepth) : null;
         pair = new Pair<>(primaryVertices, secondaryVertices);
      }

      float[] firstVertices = pair.getFirst();
      float[] secondVertices = pair.getSecond();
      // With both rectangles present this is (30 + 30) × 4 = 240 bytes; with neither it is 0, so
      // vertexCount becomes 0 and nothing is drawn.
      int byteCount = ((firstVertices != null ? firstVertices.length : 0) + (secondVertices != null ? secondVertices.length : 0)) * 4;
      FloatBuffer buffer = ByteBuffer.allocateDirect(byteCount).order(ByteOrder.nativeOrder()).asFloatBuffer();
      // The second element is written first so that the first is drawn later and lands on top.
      if (secondVertices != null) {
         buffer.put(secondVertices);
      }

      if (firstVertices != null) {
         buffer.put(firstVertices);
      }

      // Rewinds the buffer so that glBufferData reads from the start.
      buffer.position(0);
      GLES30.glBindVertexArray(this.vertexArray);
      GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);
      GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, byteCount, buffer, GLES20.GL_STATIC_DRAW);
      // At 5 floats per vertex, 60 floats give 12 vertices.
      this.vertexCount = buffer.capacity() / 5;
      // The program is recreated on every rebuild so that a changed filterMode takes effect; the
      // old shader objects are deleted first.
      ShaderProgram oldShader = this.videoShader;
      if (oldShader != null) {
         GLES20.glDeleteShader(oldShader.vertexShader);
         GLES20.glDeleteShader(oldShader.fragmentShader);
         GLES20.glDeleteProgram(oldShader.program);
      }

      ScaleSettings settings = this.settings;
      FilterMode filterMode;
      // With no settings or no filter mode, NONE is used; a mode with no entry in the map falls
      // back to the DEFAULT shader.
      if (settings == null || (filterMode = settings.filterMode) == null) {
         filterMode = FilterMode.NONE;
      }

      ShaderType shaderType = (ShaderType) FilterModeMap.SHADER_TYPES.get(filterMode);
      this.videoShader = ShaderFactory.create(shaderType == null ? ShaderType.DEFAULT : shaderType);
   }

   /**
    * Converts a pixel rectangle with its origin at the top-left and y pointing down into clip
    * space from -1 to 1 with y pointing up. For example, with viewWidth 1000, x 250 and width 500,
    * left is -0.5 and right is 0.5; with viewHeight 800, y 0 and height 400, top is 1 and bottom
    * is 0. Texture pairs are taken in the same vertex order.
    */
   public final float[] buildQuadVertices(ScreenRect rect, float[] texCoords, float depth) {
      float left = (float) rect.x / this.viewWidth * 2.0F - 1.0F;
      float right = (float) (rect.x + rect.width) / this.viewWidth * 2.0F - 1.0F;
      float top = 1.0F - (float) rect.y / this.viewHeight * 2.0F;
      float bottom = 1.0F - (float) (rect.y + rect.height) / this.viewHeight * 2.0F;
      // Two triangles, each vertex as x, y, u, v, depth.
      return new float[]{left, bottom, texCoords[0], texCoords[1], depth, left, top, texCoords[2], texCoords[3], depth, right, top, texCoords[4], texCoords[5], depth, left, bottom, texCoords[6], texCoords[7], depth, right, top, texCoords[8], texCoords[9], depth, right, bottom, texCoords[10], texCoords[11], depth};
   }

   public final void loadMedia() {
      if (this.pendingLoad) {
         Context context = this.activity;
         MediaSource source = this.mediaSource;
         if (source != null) {
            MediaInfo media = source.media;
            if (media != null) {
               Uri uri = media.uri;
               if (uri != null) {
                  // The rounded view size is the target; the sample size keeps the decoded image
                  // from falling below it in both dimensions.
                  int maxWidth = MathKt.roundToInt(this.viewWidth);
                  int maxHeight = MathKt.roundToInt(this.viewHeight);
                  // The first pass reads only the image dimensions, without allocating pixels.
                  BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                  boundsOptions.inJustDecodeBounds = true;
                  int sampleSize;
                  computeSampleSize: {
                     try {
                        InputStream boundsStream = context.getContentResolver().openInputStream(uri);
                        if (boundsStream != null) {
                           try {
                              BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                           } catch (Throwable t) {
                              CloseableKt.closeFinally(boundsStream, t);
                              throw t;
                           }

                           boundsStream.close();
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                        sampleSize = 1;
                        break computeSampleSize;
                     }

                     int outWidth = boundsOptions.outWidth;
                     int outHeight;
                     // A value of -1 means the bounds are unknown. The image is shrunk only when
                     // it exceeds the view in at least one dimension.
                     if (outWidth != -1 && (outHeight = boundsOptions.outHeight) != -1 && (outHeight > maxHeight || outWidth > maxWidth)) {
                        int halfHeight = outHeight / 2;
                        int halfWidth = outWidth / 2;

                        // Doubles the sample size while the halved image, divided by it, still
                        // covers the view in both dimensions. For example, a 4000×3000 image in a
                        // 1000×800 view gives halves of 2000×1500; size 1 passes, size 2 fails
                        // because 750 < 800, so 2 is used and the decoded image is 2000×1500.
                        for (sampleSize = 1; halfHeight / sampleSize >= maxHeight && halfWidth / sampleSize >= maxWidth; sampleSize *= 2) {
                        }
                     } else {
                        sampleSize = 1;
                     }
                  }

                  Object result;
                  try {
                     InputStream stream = context.getContentResolver().openInputStream(uri);
                     if (stream != null) {
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        decodeOptions.inSampleSize = sampleSize;
                        try {
                           result = BitmapFactory.decodeStream(stream, null, decodeOptions);
                        } finally {
                           stream.close();
                        }
                     } else {
                        result = null;
                     }
                  } catch (Throwable e) {
                     result = new Result.Failure(e);
                  }

                  Bitmap bitmap = (Bitmap) (result instanceof Result.Failure ? null : result);
                  if (bitmap != null) {
                     GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
                     // Uploads the bitmap to level 0 of textureId. The size is then recorded and
                     // the bitmap recycled, since the texture now holds the pixels.
                     GLUtils.texImage2D(3553, 0, bitmap, 0);
                     this.mediaWidth = bitmap.getWidth();
                     this.mediaHeight = bitmap.getHeight();
                     bitmap.recycle();
                     this.textureReady = true;
                     this.geometryDirty = true;
                  }
               }
            }
         }

         this.pendingLoad = false;
      }

      // Once a texture exists, the background is drawn on every call, and its quad is rebuilt only
      // when it is marked dirty.
      if (this.textureReady) {
         if (this.geometryDirty) {
            MediaSource source = this.mediaSource;
            if (source != null) {
               ScaleMode scaleMode = source.scaleMode;
               float imageWidth = (float) this.mediaWidth;
               float imageHeight = (float) this.mediaHeight;
               float imageAspect = imageWidth / imageHeight;
               float viewAspect = this.viewWidth / this.viewHeight;
               Float[] corners;
               // corners holds 6 (x, y) pairs forming two triangles in the order bottom-left,
               // top-left, top-right, bottom-left, top-right, bottom-right.
               switch (scaleMode) {
               case STRETCH:
                  // STRETCH fills the whole view and ignores the aspect ratio.
                  corners = new Float[]{-1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F, -1.0F};
                  break;
               case FIT_CENTER:
                  // In a view wider than the image, the quad keeps the full height and narrows
                  // horizontally. For example, a 1000×500 view and an 800×800 image give scale
                  // 1.25, extent 500 / 1000 × 2 = 1.0 and half 0.5, so x runs from -0.5 to 0.5,
                  // which is 500 px by 500 px.
                  if (viewAspect > imageAspect) {
                     float scale = this.viewWidth / imageWidth;
                     float extent = this.viewHeight / (imageHeight * scale) * 2.0F;
                     float half = extent / 2.0F;
                     corners = new Float[]{-half, -1.0F, -half, 1.0F, half, 1.0F, -half, -1.0F, half, 1.0F, half, -1.0F};
                  } else {
                     float scale = this.viewHeight / imageHeight;
                     float extent = this.viewWidth / (imageWidth * scale) * 2.0F;
                     float half = extent / 2.0F;
                     corners = new Float[]{-1.0F, -half, -1.0F, half, 1.0F, half, -1.0F, -half, 1.0F, half, 1.0F, -half};
                  }
                  break;
               case FIT_LEFT:
                  // In a wider view, FIT_LEFT pins the quad to the left edge (x from -1 to -1 +
                  // extent); in a taller view it centres vertically, as FIT_CENTER does.
                  if (viewAspect > imageAspect) {
                     float scale = this.viewWidth / imageWidth;
                     float extent = this.viewHeight / (imageHeight * scale) * 2.0F;
                     float edge = -1.0F + extent;
                     corners = new Float[]{-1.0F, -1.0F, -1.0F, 1.0F, edge, 1.0F, -1.0F, -1.0F, edge, 1.0F, edge, -1.0F};
                  } else {
                     float scale = this.viewHeight / imageHeight;
                     float extent = this.viewWidth / (imageWidth * scale) * 2.0F;
                     float half = extent / 2.0F;
                     corners = new Float[]{-1.0F, -half, -1.0F, half, 1.0F, half, -1.0F, -half, 1.0F, half, 1.0F, -half};
                  }
                  break;
               case FIT_RIGHT:
                  // In a wider view, FIT_RIGHT pins the quad to the right edge (x from 1 - extent
                  // to 1); otherwise it centres vertically.
                  if (viewAspect > imageAspect) {
                     float scale = this.viewWidth / imageWidth;
                     float extent = this.viewHeight / (imageHeight * scale) * 2.0F;
                     float edge = 1.0F - extent;
                     corners = new Float[]{edge, -1.0F, edge, 1.0F, 1.0F, 1.0F, edge, -1.0F, 1.0F, 1.0F, 1.0F, -1.0F};
                  } else {
                     float scale = this.viewHeight / imageHeight;
                     float extent = this.viewWidth / (imageWidth * scale) * 2.0F;
                     float half = extent / 2.0F;
                     corners = new Float[]{-1.0F, -half, -1.0F, half, 1.0F, half, -1.0F, -half, 1.0F, half, 1.0F, -half};
                  }
                  break;
               case FIT_TOP:
                  // In a taller view, FIT_TOP pins the quad to the top (y from 1 - extent to 1);
                  // in a wider view it centres horizontally.
                  if (viewAspect > imageAspect) {
                     float scale = this.viewWidth / imageWidth;
                     float extent = this.viewHeight / (imageHeight * scale) * 2.0F;
                     float half = extent / 2.0F;
                     corners = new Float[]{-half, -1.0F, -half, 1.0F, half, 1.0F, -half, -1.0F, half, 1.0F, half, -1.0F};
                  } else {
                     float scale = this.viewHeight / imageHeight;
                     float extent = this.viewWidth / (imageWidth * scale) * 2.0F;
                     float edge = 1.0F - extent;
                     corners = new Float[]{-1.0F, edge, -1.0F, 1.0F, 1.0F, 1.0F, -1.0F, edge, 1.0F, 1.0F, 1.0F, edge};
                  }
                  break;
               case FIT_BOTTOM:
                  // In a taller view, FIT_BOTTOM pins the quad to the bottom (y from -1 to -1 +
                  // extent); in a wider view it centres horizontally.
                  if (viewAspect > imageAspect) {
                     float scale = this.viewWidth / imageWidth;
                     float extent = this.viewHeight / (imageHeight * scale) * 2.0F;
                     float half = extent / 2.0F;
                     corners = new Float[]{-half, -1.0F, -half, 1.0F, half, 1.0F, -half, -1.0F, half, 1.0F, half, -1.0F};
                  } else {
                     float scale = this.viewHeight / imageHeight;
                     float extent = this.viewWidth / (imageWidth * scale) * 2.0F;
                     float edge = extent + -1.0F;
                     corners = new Float[]{-1.0F, -1.0F, -1.0F, edge, 1.0F, edge, -1.0F, -1.0F, 1.0F, edge, 1.0F, -1.0F};
                  }
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
               }

               // Each vertex is x, y, u, v. Bottom corners get v = 1 and top corners v = 0, so the
               // bitmap's first row appears at the top.
               float[] vertices = new float[]{corners[0], corners[1], 0.0F, 1.0F, corners[2], corners[3], 0.0F, 0.0F, corners[4], corners[5], 1.0F, 0.0F, corners[6], corners[7], 0.0F, 1.0F, corners[8], corners[9], 1.0F, 0.0F, corners[10], corners[11], 1.0F, 1.0F};
               // 24 floats × 4 bytes gives the 96 bytes passed to glBufferData.
               FloatBuffer buffer = ByteBuffer.allocateDirect(24 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
               buffer.put(vertices).position(0);
               GLES30.glBindVertexArray(this.backgroundVertexArray);
               GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.backgroundBuffer);
               GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, 96, buffer, GLES20.GL_STATIC_DRAW);
               // The flag clears only when mediaSource is present; otherwise the quad is retried
               // on the next call.
               this.geometryDirty = false;
            }
         }

         GLES30.glBindVertexArray(this.backgroundVertexArray);
         GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.backgroundBuffer);
         ShaderProgram shader = this.backgroundShader;
         GLES20.glUseProgram(shader.program);
         GLES20.glEnableVertexAttribArray(shader.texCoordAttribute);
         GLES20.glEnableVertexAttribArray(shader.positionAttribute);
         int depthAttribute = shader.depthAttribute;
         if (depthAttribute != -1) {
            GLES20.glEnableVertexAttribArray(depthAttribute);
         }

         GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
         GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
         shader = this.backgroundShader;
         // The stride is 16 bytes (4 floats) with no depth attribute, unlike the 20-byte screen
         // vertices.
         GLES20.glVertexAttribPointer(shader.positionAttribute, 2, GLES20.GL_FLOAT, false, 16, 0);
         shader = this.backgroundShader;
         GLES20.glVertexAttribPointer(shader.texCoordAttribute, 2, GLES20.GL_FLOAT, false, 16, 8);
         shader = this.backgroundShader;
         GLES20.glUniform1i(shader.textureUniform, 0);
         // Draws the 6 vertices of the background quad as two triangles.
         GLES20.glDrawArrays(4, 0, 6);
      }
   }

   /**
    * Stores the layout under stateLock and leaves all GL work to the next draw, so it can be
    * called from a thread without the GL context.
    */
   public final void setLayout(ScreenRect primaryRect, ScreenRect secondaryRect, float primaryDepth, float secondaryDepth, boolean swapRects) {
      synchronized (this.stateLock) {
         this.primaryRect = primaryRect;
         this.secondaryRect = secondaryRect;
         this.primaryDepth = primaryDepth;
         this.secondaryDepth = secondaryDepth;
         this.swapRects = swapRects;
         this.needsUpdate = true;
      }
   }
}
