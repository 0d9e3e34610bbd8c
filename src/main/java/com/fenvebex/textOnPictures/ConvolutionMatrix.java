/*
 * Runs a 3x3 weighted kernel over each pixel that has a full neighbourhood. It sums the red, green
 * and blue values, divides by Factor, adds Offset and clamps each channel to 0..255. The output is
 * a new bitmap of the same size and config, and alpha is copied from the centre pixel.
 */
package com.fenvebex.textOnPictures;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ConvolutionMatrix {
	
	public static final  int SIZE = 3;
	public  double[][] Matrix;
	public  double Factor = 1;
	public  double Offset = 1;
	public ConvolutionMatrix(int size)
	{
		Matrix = new double[size][size];
	}
	/**
	 * Fills only the first SIZE rows and columns, so Matrix must be at least 3x3.
	 */
	public void setAll(double value)
	{
		for(int i=0;i<SIZE;++i)
		{
			for(int j=0;j<SIZE;++j)
				Matrix[i][j]=value;
		}
	}
	/**
	 * Copies only the top-left 3x3 block, so both config and Matrix must be at least 3x3.
	 */
	public void applyConfig(double[][] config)
	{
		for(int i=0;i<SIZE;++i)
		{
			for(int j=0;j<SIZE;++j)
				Matrix[i][j]=config[i][j];
		}
	}
	public  static Bitmap  computeConvolution3x3(Bitmap src ,ConvolutionMatrix convMatrix)
	{
		int W = src.getWidth();
		int H = src.getHeight();
		Bitmap result = Bitmap.createBitmap(W, H, src.getConfig());
		int A, R, G, B;
		int [][] sourcePixels=new int [ConvolutionMatrix.SIZE][ConvolutionMatrix.SIZE];
		// The loops stop at H-2 and W-2 so the 3x3 window stays inside the source. The one-pixel
		// border of result is never written, and a source under 3 pixels wide or tall gives no
		// filtered pixels.
		for(int y=0;y<H-2;y++)
		{
			for(int x=0;x<W-2;x++)
			{
				for(int i=0;i<ConvolutionMatrix.SIZE;++i)
				{
					for(int j=0;j<ConvolutionMatrix.SIZE;++j)
					{
						// i is the column offset and j the row offset, so kernel entries are read
						// as Matrix[column][row].
						sourcePixels[i][j] = src.getPixel(x+i, y+j);
					}
				}
				A=Color.alpha(sourcePixels[1][1]);
				R=0;
				G=0;
				B=0;
				for(int i=0;i<ConvolutionMatrix.SIZE;++i)
				{
					for(int j=0;j<ConvolutionMatrix.SIZE;++j)
					{	
						
						// The compound += casts each running sum back to int, dropping the
						// fraction at every step.
						R +=Color.red(sourcePixels[i][j])*convMatrix.Matrix[i][j];
						G +=Color.green(sourcePixels[i][j])*convMatrix.Matrix[i][j];
						B +=Color.blue(sourcePixels[i][j])*convMatrix.Matrix[i][j];
					}
				}
				// Example: an identity kernel (centre 1, rest 0) with the default Factor 1 and
				// Offset 1 turns red 200 into 201, and a sum of 300 is clamped to 255.
				R=(int)(R/convMatrix.Factor+convMatrix.Offset);
				if(R<0)
					R=0;
				else if(R>255)
					R=255;
				
				G=(int)(G/convMatrix.Factor+convMatrix.Offset);
				if(G<0)
					G=0;
				else if(G>255)
					G=255;
				B=(int)(B/convMatrix.Factor+convMatrix.Offset);
				if(B<0)
					B=0;
				else if(B>255)
					B=255;
				result.setPixel(x+1, y+1, Color.argb(A, R, G, B));
			
			}
		}
		return result;
		
	}

}
